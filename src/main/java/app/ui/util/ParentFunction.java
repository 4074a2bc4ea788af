package app.ui.util;

import descriptors.Classifier;
import descriptors.TypeParameter;
import functions.OneArgFunction;
import refiners.TypeRefiner;
import typesystem.ResolvedType;
import typesystem.TypeFactory;
import typesystem.TypeParameterTypes;

public class ParentFunction implements OneArgFunction {

    public final BaseDescriptor.OwnerRef owner;

    public ParentFunction(BaseDescriptor.OwnerRef owner) {
        this.owner = owner;
    }

    // Builds the type of the owner's classifier as seen through the given refiner.
    @Override
    public Object invoke(Object input) {
        TypeRefiner refiner = (TypeRefiner) input;
        Classifier classifier = refiner.refine(this.owner.outer);
        Object result;
        // Without a refined classifier, this falls back to the owner's cached default type.
        if (classifier == null) {
            result = (ResolvedType) this.owner.outer.defaultType.get();
        } else if (classifier instanceof TypeParameter) {
            result = TypeParameterTypes.of((TypeParameter) classifier, TypeFactory.wrap(classifier.typeConstructor().parameters()));
        } else if (classifier instanceof ScopedDescriptor) {
            // A scoped classifier gets its type constructor and member scope refined with the same
            // refiner.
            result = TypeFactory.create(classifier.typeConstructor().refine(refiner), ((ScopedDescriptor) classifier).memberScope(refiner), this);
        } else {
            result = classifier.defaultType();
        }

        return result;
    }
}
