/*
 * Exercises helpers that work on kotlin-reflect's internal descriptors against a real runtime
 * module built from the test's class loader. The first test resolves JDK classes through that
 * module and checks the outer-class and static-scope lookups, the annotation filter, and
 * ParentFunction's refined default type. The second checks the annotation visitor, the known class
 * ids, and how kotlin-reflect's variances map to typesystem.Variance.
 */
package app.util

import app.meta.ClassFilter
import app.ui.util.BaseDescriptor
import app.ui.util.ParentFunction
import classfilter.ClassMatchVisitor
import classfilter.KnownClassIds
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeModuleData
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.Variance as ProjectionKind
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import typesystem.Variance
import typesystem.toVariance

class KotlinReflectPiecesTest {
    // kotlin-reflect's impl classes carry no Kotlin metadata, so its companion is read as a Java static field.
    private val module = (RuntimeModuleData::class.java.getField("Companion").get(null) as RuntimeModuleData.Companion)
        .create(javaClass.classLoader).module

    @Test
    fun resolvesClassesScopesAndTypesThroughTheRuntimeModule() {
        // The Java name java.util.Map.Entry resolves to the nested class Entry, whose outer class
        // getOuterClass must find.
        val entry = module.findClassByFqName(FqName("java.util.Map.Entry"), NoLookupLocation.FROM_TEST)!!
        assertEquals("Entry", entry.name.asString())
        assertEquals("Map", getOuterClass(entry)!!.name.asString())

        val arrayList = module.findClassByFqName(FqName("java.util.ArrayList"), NoLookupLocation.FROM_TEST)!!
        val abstractList = module.findClassByFqName(FqName("java.util.AbstractList"), NoLookupLocation.FROM_TEST)!!
        // assertSame: findSupertypeClass(ArrayList) must return the very staticScope object of
        // AbstractList, ArrayList's direct superclass.
        assertSame(abstractList.staticScope, findSupertypeClass(arrayList))

        val add = arrayList.unsubstitutedMemberScope.getContributedFunctions(Name.identifier("add"), NoLookupLocation.FROM_TEST).first()
        assertTrue(ClassFilter.ExcludeAnnotatedFilter.shouldInclude(arrayList, add))
        // The default refiner refines nothing, so the owner's own default type comes back.
        val owner = BaseDescriptor.OwnerRef(arrayList as AbstractClassDescriptor)
        assertSame(arrayList.defaultType, ParentFunction(owner).invoke(KotlinTypeRefiner.Default.INSTANCE))
    }

    @Test
    fun annotationIdsAndVariancesMatchTheLibrary() {
        val found = Ref.BooleanRef()
        // The visitor sets the shared BooleanRef when it is shown the repeatable-container
        // meta-annotation id from JvmAbi.
        ClassMatchVisitor(found).visitAnnotation(JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION(), SourceElement.NO_SOURCE)
        assertTrue(found.element)
        assertTrue(ClassId.topLevel(FqName("kotlin.Metadata")) in KnownClassIds.knownClassIds)
        // ProjectionKind is the alias for kotlin-reflect's Variance, whose values run INVARIANT,
        // IN_VARIANCE, OUT_VARIANCE, so toVariance must map them in that order to INV, IN, OUT.
        assertEquals(listOf(Variance.INV, Variance.IN, Variance.OUT), ProjectionKind.values().map { it.toVariance() })
    }
}
