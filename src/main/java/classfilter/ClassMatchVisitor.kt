package classfilter

import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

internal class ClassMatchVisitor(private val owner: BooleanRef) : KotlinJvmBinaryClass.AnnotationVisitor {

    // Sets the owner's flag when the visited annotation class matches
    override fun visitAnnotation(classId: ClassId, context: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        // Other ids leave the flag as it was, so once set it stays true here.
        if (classId == JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
            owner.element = true
        }

        return null
    }

    /**
     * Left empty; only visitAnnotation changes owner's flag.
     */
    override fun visitEnd() {
    }
}
