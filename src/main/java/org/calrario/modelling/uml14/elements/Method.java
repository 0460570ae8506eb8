/*
 * Declares the accessor contract for a method element. It extends BehavioralFeature and restates
 * the model-element members with the same signatures as ModelElement. Its own attributes are owner
 * scope, the query flag and a procedure-expression body, alongside the name, visibility,
 * specification flag and alias shared with ModelElement. Its own associations cover ownership by a
 * classifier, parameters, raised signals and the Operation this method specifies. Single-valued
 * links use get/set pairs, many-valued links add add and remove calls, and every method is
 * abstract.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Method
 */
public interface Method extends BehavioralFeature, XmiObject {
    //-----------------------------------------------
    //  attributes
    //-----------------------------------------------
    public String getName();
    /**
     * Unlike setName in ModelElement, this parameter is not final. Because that modifier is not
     * part of the signature, both declarations describe the same method and an implementer writes
     * it once.
     */
    public void setName(String name);
    /**
     * Owner scope and visibility are typed with ScopeKind and VisibilityKind from the types
     * package rather than as strings, so the values they accept are whatever those types define.
     */
    public ScopeKind getOwnerScope();
    public void setOwnerScope(ScopeKind ownerScope);
    public VisibilityKind getVisibility();
    public void setVisibility(VisibilityKind visibility);
    public boolean getIsQuery();
    /**
     * The parameter is named query while the accessors say IsQuery. Parameter names carry no
     * weight in Java, so this changes nothing for callers or implementers.
     */
    public void setIsQuery(boolean query);
    /**
     * The body is typed as ProcedureExpression rather than String, unlike the name and alias
     * attributes, so callers handle it through that type.
     */
    public ProcedureExpression getBody() ;
    public void setBody(ProcedureExpression body);
    public boolean getIsSpecification() ;
    public void setIsSpecification(boolean isSpecification);
    public String getAlias();
    public void setAlias(String alias);

    //-----------------------------------------------
    //  associations
    //-----------------------------------------------
    public List<TaggedValue> getTaggedValueList();
    public void setTaggedValueList(List<TaggedValue> taggedValueList);
    public void addTaggedValue(TaggedValue taggedValue);
    public void removeTaggedValue(TaggedValue taggedValue);
    public List<TaggedValue> getReferenceValueList();
    public void setReferenceValueList(List<TaggedValue> referenceValueList);
    public void addReferenceValue(TaggedValue referenceValue);
    public void removeReferenceValue(TaggedValue referenceValue);
    public List<Constraint> getConstraintList();
    public void setConstraintList(List<Constraint> constraintList);
    public void addConstraint(Constraint constraint);
    public void removeConstraint(Constraint constraint);
    public List<Stereotype> getStereotypeList();
    public void setStereotypeList(List<Stereotype> stereotypeList);
    public void addStereotype(Stereotype stereotype);
    public void removeStereotype(Stereotype stereotype);
    public List<Flow> getTargetFlowList();
    public void setTargetFlowList(List<Flow> targetFlowList);
    public void addTargetFlow(Flow targetFlow);
    public void removeTargetFlow(Flow targetFlow);
    public List<Flow> getSourceFlowList();
    public void setSourceFlowList(List<Flow> sourceFlowList);
    public void addSourceFlow(Flow sourceFlow);
    public void removeSourceFlow(Flow sourceFlow);
    public List<Dependency> getSupplierDependencyList();
    public void setSupplierDependencyList(List<Dependency> supplierDependencyList);
    public void addSupplierDependency(Dependency supplierDependency);
    public void removeSupplierDependency(Dependency supplierDependency);
    public List<Dependency> getClientDependencyList();
    public void setClientDependencyList(List<Dependency> clientDependencyList);
    public void addClientDependency(Dependency clientDependency);
    public void removeClientDependency(Dependency clientDependency);
    public List<Component> getContainerList();
    public void setContainerList(List<Component> containerList);
    public void addContainer(Component container);
    public void removeContainer(Component container);
    public List<Comment> getCommentList();
    public void setCommentList(List<Comment> commentList);
    public void addComment(Comment comment);
    public void removeComment(Comment comment);
    public List<PresentationElement> getPresentationList();
    public void setPresentationList(List<PresentationElement> presentationList);
    public void addPresentation(PresentationElement presentation);
    public void removePresentation(PresentationElement presentation);
    public ModelElement getTemplate();
    public void setTemplate(ModelElement template);
    public List<ModelElement> getTemplateParameterList();
    public void setTemplateParameterList(List<ModelElement> templateParameterList);
    public void addTemplateParameter(ModelElement templateParameter);
    public void removeTemplateParameter(ModelElement templateParameter);
    public Namespace getNamespace();
    public void setNamespace(Namespace namespace);
    public List<StateMachine> getBehaviorList();
    public void setBehaviorList(List<StateMachine> behaviorList);
    public void addBehavior(StateMachine behavior);
    public void removeBehavior(StateMachine behavior);
    /**
     * These members go beyond ModelElement. The owner is a single Classifier, while parameters and
     * raised signals are many-valued, with the usual get, set, add and remove calls.
     */
    public Classifier getOwner();
    public void setOwner(Classifier owner);
    public List<Parameter> getParameterList();
    public void setParameterList(List<Parameter> parameterList);
    public void addParameter(Parameter parameter);
    public void removeParameter(Parameter parameter);
    public List<Signal> getRaisedSignalList();
    public void setRaisedSignalList(List<Signal> raisedSignalList);
    public void addRaisedSignal(Signal raisedSignal);
    public void removeRaisedSignal(Signal raisedSignal);
    /**
     * This links the method to the Operation it specifies. getSpecification returns that
     * Operation, while getIsSpecification returns the boolean flag, so the two are easy to confuse
     * when editing.
     */
    public Operation getSpecification();
    public void setSpecification(Operation specification);
}
