package classfilter

import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi as c0_2
import kotlin.jvm.internal.Ref.BooleanRef as r_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass as n_2
import kotlin.reflect.jvm.internal.impl.name.ClassId as b_2
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement as r0_2

internal class ClassMatchVisitor(private val owner: r_2) : n_2.AnnotationVisitor {

    // Sets the owner's flag when the visited annotation class matches
    override fun visitAnnotation(classId: b_2, context: r0_2): n_2.AnnotationArgumentVisitor? {
        // Other ids leave the flag as it was, so once set it stays true here.
        if (classId == c0_2.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
            owner.element = true
        }

        return null
    }

    /**
     * Left empty; only b changes owner's flag.
     */
    override fun visitEnd() {
    }
}
