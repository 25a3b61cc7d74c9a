package unnamed;

/**
 * Visits the declarations of a class's reflection model, one method per kind of declaration,
 * with a value handed along; answers what it makes of the declaration (null for kinds it
 * passes over).
 */
public interface ValueVisitor {
    Object visitType(TypeNode node, Object obj);

    Object visitProperty(PropertyNode node, Object obj);

    Object convertValue(ConverterNode input, Object value);

    Object visitTypeAlias(TypeAliasNode node, Object obj);

    Object visitTypeParameter(TypeParameterNode node, Object obj);

    Object visitAnnotation(AnnotationNode node, Object obj);

    Object visitValueParameter(ValueParameterNode node, Object obj);

    Object visitTypeProjection(TypeProjectionNode node, Object obj);

    Object visitDelegate(DelegateNode node, Object obj);

    Object visitSetter(SetterNode node, Object obj);

    Object visitLocalVariable(LocalVariableNode node, Object obj);

    Object visitReceiverParameter(PropertyDeclaration property, Object obj);

    Object visitFunction(FunctionNode function, Object obj);
}
