/*
 * Builds a Kotlin type for the owner's outer classifier, refined through the KotlinTypeRefiner
 * passed as the argument to invoke. The kind of descriptor the refiner returns decides how the
 * type is built: an alias is expanded, a module-aware class gets a refined member scope, and
 * anything else uses its default type.
 */
package app.ui.util;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleAwareClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleAwareClassDescriptorKt;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.jvm.functions.Function1;

public class ParentFunction implements Function1 {

    public final BaseDescriptor.OwnerRef owner;

    public ParentFunction(BaseDescriptor.OwnerRef owner) {
        this.owner = owner;
    }

    // Builds the type of the owner's classifier as seen through the given refiner.
    @Override
    public Object invoke(Object input) {
        // An argument that is not a KotlinTypeRefiner fails here with ClassCastException.
        KotlinTypeRefiner refiner = (KotlinTypeRefiner) input;
        ClassifierDescriptor classifier = refiner.refineDescriptor(this.owner.outer);
        Object result;
        // When the refiner yields no classifier, the owner's own unrefined default type is used.
        if (classifier == null) {
            result = this.owner.outer.getDefaultType();
        } else if (classifier instanceof TypeAliasDescriptor) {
            // The alias is expanded using default projections of its own type parameters.
            result = KotlinTypeFactory.computeExpandedType((TypeAliasDescriptor) classifier, TypeUtils.getDefaultTypeProjections(classifier.getTypeConstructor().getParameters()));
        } else if (classifier instanceof ModuleAwareClassDescriptor) {
            // This function is passed along as the type's factory, so the built type can be
            // rebuilt later for another refiner.
            result = TypeUtils.makeUnsubstitutedType(classifier.getTypeConstructor().refine(refiner), ModuleAwareClassDescriptorKt.getRefinedUnsubstitutedMemberScopeIfPossible((ModuleAwareClassDescriptor) classifier, refiner), this);
        } else {
            result = classifier.getDefaultType();
        }

        return result;
    }
}
