// Stand-in for kotlin-reflect's former load.java.descriptors.ValueParameterData (type, hasDefaultValue),
// which newer kotlin-reflect no longer ships; app/util/AppUtil.kt's createValueParameters reads both.
package reflect

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ValueParameterData(val type: KotlinType, val hasDefaultValue: Boolean)
