// Stand-in for the owner side of kotlin-reflect's AbstractClassDescriptor: OwnerRef is its anonymous
// AbstractClassDescriptor$1 (the lazy defaultType computation that builds a ParentFunction), which
// only holds the class descriptor it belongs to.
package app.ui.util;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor;

public class BaseDescriptor {
    public static class OwnerRef {
        public final AbstractClassDescriptor outer;

        public OwnerRef(AbstractClassDescriptor outer) {
            this.outer = outer;
        }
    }
}
