/*
 * Declares the questions a type checker asks about opaque type markers, as extension functions
 * grouped by marker kind: general types, simple, flexible, captured and definitely-not-null types,
 * arguments, constructors and parameters. Callers hold only markers and ask the context every
 * question, so the implementation alone decides what each marker is. Because it extends
 * TypeEqualityChecker, one implementation also supplies areEqualTypes.
 */
package typesystem

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.*

interface TypeSystemContext : TypeEqualityChecker {

    fun KotlinTypeMarker.isNothingType(): Boolean
    fun KotlinTypeMarker.isAnyType(): Boolean
    fun KotlinTypeMarker.isTypeVariableType(): Boolean
    fun KotlinTypeMarker.isError(): Boolean
    fun KotlinTypeMarker.isMarkedNullable(): Boolean
    fun KotlinTypeMarker.isNullableType(): Boolean
    fun KotlinTypeMarker.isDynamic(): Boolean
    fun KotlinTypeMarker.isFlexibleWithDifferentConstructors(): Boolean

    // Returns null when the type isn't simple, whereas lowerBoundIfFlexible and
    // upperBoundIfFlexible always yield a simple type.
    fun KotlinTypeMarker.asSimpleType(): SimpleTypeMarker?
    fun KotlinTypeMarker.lowerBoundIfFlexible(): SimpleTypeMarker
    fun KotlinTypeMarker.upperBoundIfFlexible(): SimpleTypeMarker
    // Returns null when the type isn't flexible; a non-null result gives access to lowerBound,
    // upperBound and asDynamicType.
    fun KotlinTypeMarker.asFlexibleType(): FlexibleTypeMarker?
    fun KotlinTypeMarker.makeDefinitelyNotNullOrNotNull(): KotlinTypeMarker
    fun KotlinTypeMarker.withNullability(nullable: Boolean): KotlinTypeMarker
    fun KotlinTypeMarker.typeConstructor(): TypeConstructorMarker
    fun KotlinTypeMarker.argumentsCount(): Int
    // getArgument returns a non-null marker, while getArgumentOrNull on simple types is the
    // nullable variant.
    fun KotlinTypeMarker.getArgument(index: Int): TypeArgumentMarker
    fun KotlinTypeMarker.asTypeArgument(): TypeArgumentMarker

    fun intersectTypes(types: List<KotlinTypeMarker>): KotlinTypeMarker

    fun SimpleTypeMarker.isSingleClassifierType(): Boolean
    fun SimpleTypeMarker.isCallableType(): Boolean
    fun SimpleTypeMarker.isStubType(): Boolean
    fun isDefinitelyNotNull(type: SimpleTypeMarker): Boolean
    fun SimpleTypeMarker.isPrimitiveType(): Boolean
    fun SimpleTypeMarker.isClassType(): Boolean

    fun SimpleTypeMarker.withSimpleTypeNullability(nullable: Boolean): SimpleTypeMarker
    fun SimpleTypeMarker.simpleTypeConstructor(): TypeConstructorMarker
    // These casts return null when the simple type is not of that kind, so callers test the result
    // before using the CapturedTypeMarker or DefinitelyNotNullTypeMarker extensions.
    fun SimpleTypeMarker.asCapturedType(): CapturedTypeMarker?
    fun SimpleTypeMarker.asDefinitelyNotNullType(): DefinitelyNotNullTypeMarker?
    fun SimpleTypeMarker.getArgumentOrNull(index: Int): TypeArgumentMarker?
    fun SimpleTypeMarker.possibleIntegerTypes(): Collection<KotlinTypeMarker>
    fun SimpleTypeMarker.fastCorrespondingSupertypes(constructor: TypeConstructorMarker): List<SimpleTypeMarker>

    fun asArgumentList(type: SimpleTypeMarker): TypeArgumentListMarker

    // A null result lets the implementation report that nothing was captured; the same
    // CaptureStatus kind is read back from captured types through captureStatus.
    fun captureFromArguments(type: SimpleTypeMarker, status: CaptureStatus): SimpleTypeMarker?

    fun substitutionSupertypePolicy(type: SimpleTypeMarker): TypeCheckerState.SupertypesPolicy

    fun FlexibleTypeMarker.lowerBound(): SimpleTypeMarker
    fun FlexibleTypeMarker.upperBound(): SimpleTypeMarker
    fun FlexibleTypeMarker.asDynamicType(): DynamicTypeMarker?

    fun DefinitelyNotNullTypeMarker.original(): SimpleTypeMarker

    fun CapturedTypeMarker.capturedTypeConstructor(): CapturedTypeConstructorMarker
    fun CapturedTypeMarker.captureStatus(): CaptureStatus
    fun CapturedTypeMarker.lowerType(): KotlinTypeMarker?
    fun CapturedTypeMarker.isProjectionNotNull(): Boolean
    fun CapturedTypeMarker.isOldCapturedType(): Boolean

    fun CapturedTypeConstructorMarker.projection(): TypeArgumentMarker

    fun TypeArgumentMarker.getType(): KotlinTypeMarker
    fun TypeArgumentMarker.isStarProjection(): Boolean
    // Variance here resolves to this package's enum, whose INV label is empty, so printing an
    // invariant argument adds no keyword.
    fun TypeArgumentMarker.getVariance(): Variance

    fun TypeArgumentListMarker.get(index: Int): TypeArgumentMarker
    // get is indexed against getArgumentSize, just as getArgument is against argumentsCount.
    fun TypeArgumentListMarker.getArgumentSize(): Int

    fun TypeConstructorMarker.isClassTypeConstructor(): Boolean
    fun TypeConstructorMarker.isIntersection(): Boolean
    fun TypeConstructorMarker.isIntegerLiteralTypeConstructor(): Boolean
    fun TypeConstructorMarker.isDenotable(): Boolean
    fun TypeConstructorMarker.isCommonFinalClassConstructor(): Boolean
    fun TypeConstructorMarker.isAnyConstructor(): Boolean
    fun TypeConstructorMarker.isNothingConstructor(): Boolean

    fun TypeConstructorMarker.getTypeParameterCount(): Int
    fun TypeConstructorMarker.getTypeParameter(index: Int): TypeParameterMarker?
    fun TypeConstructorMarker.getTypeParameterClassifier(): TypeParameterMarker?

    fun getSupertypes(constructor: TypeConstructorMarker): Collection<KotlinTypeMarker>

    /**
     * Returns `true` if [type] and [other] type constructors are the same.
     */
    fun isSameConstructor(type: TypeConstructorMarker, other: TypeConstructorMarker): Boolean

    fun TypeParameterMarker.getDeclaredVariance(): Variance
    fun TypeParameterMarker.hasRecursiveBounds(selfConstructor: TypeConstructorMarker): Boolean

    fun TypeVariableTypeConstructorMarker.getOriginalTypeParameter(): TypeParameterMarker?
}
