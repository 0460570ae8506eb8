/*
 * Defines the accessors for an event whose occurrence is described by a Boolean expression,
 * handled as an XMI object. Apart from that expression it carries the usual model-element
 * properties and a list of parameters. Single values have a getter and a setter, and each list
 * role has get, replace, add and remove methods. The interface imposes no call order.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * An event that models a change in the system.
 */
public interface ChangeEvent extends Event, XmiObject {

	String getName();
	void setName(String arg);
	/**
	 * The change expression is held as a BooleanExpression object rather than a string, and unlike
	 * the name, its setter parameter is named after the role.
	 */
	BooleanExpression getChangeExpression();
	void setChangeExpression(BooleanExpression changeExpression);
	VisibilityKind getVisibility();
	void setVisibility(VisibilityKind arg);
	/**
	 * A primitive boolean, so unlike the object-valued properties this one cannot be null.
	 */
	boolean getIsSpecification();
	void setIsSpecification(boolean arg);
	String getAlias();
	void setAlias(String arg);
	List<TaggedValue> getTaggedValueList();
	void setTaggedValueList(List<TaggedValue> taggedValueList);
	void addTaggedValue(TaggedValue taggedValue);
	void removeTaggedValue(TaggedValue taggedValue);
	List<TaggedValue> getReferenceValueList();
	void setReferenceValueList(List<TaggedValue> referenceValueList);
	void addReferenceValue(TaggedValue referenceValue);
	void removeReferenceValue(TaggedValue referenceValue);
	List<Constraint> getConstraintList();
	void setConstraintList(List<Constraint> constraintList);
	void addConstraint(Constraint constraint);
	void removeConstraint(Constraint constraint);
	List<Stereotype> getStereotypeList();
	void setStereotypeList(List<Stereotype> stereotypeList);
	void addStereotype(Stereotype stereotype);
	void removeStereotype(Stereotype stereotype);
	List<Flow> getTargetFlowList();
	void setTargetFlowList(List<Flow> targetFlowList);
	void addTargetFlow(Flow targetFlow);
	void removeTargetFlow(Flow targetFlow);
	List<Flow> getSourceFlowList();
	void setSourceFlowList(List<Flow> sourceFlowList);
	void addSourceFlow(Flow sourceFlow);
	void removeSourceFlow(Flow sourceFlow);
	/**
	 * Supplier and client dependencies use the same Dependency type in two lists, so the role a
	 * dependency plays is given only by which list holds it.
	 */
	List<Dependency> getSupplierDependencyList();
	void setSupplierDependencyList(List<Dependency> supplierDependencyList);
	void addSupplierDependency(Dependency supplierDependency);
	void removeSupplierDependency(Dependency supplierDependency);
	List<Dependency> getClientDependencyList();
	void setClientDependencyList(List<Dependency> clientDependencyList);
	void addClientDependency(Dependency clientDependency);
	void removeClientDependency(Dependency clientDependency);
	List<Component> getContainerList();
	void setContainerList(List<Component> containerList);
	void addContainer(Component container);
	void removeContainer(Component container);
	List<Comment> getCommentList();
	void setCommentList(List<Comment> commentList);
	void addComment(Comment comment);
	void removeComment(Comment comment);
	List<PresentationElement> getPresentationList();
	void setPresentationList(List<PresentationElement> presentationList);
	void addPresentation(PresentationElement presentation);
	void removePresentation(PresentationElement presentation);
	ModelElement getTemplate();
	void setTemplate(ModelElement template);
	List<ModelElement> getTemplateParameterList();
	void setTemplateParameterList(List<ModelElement> templateParameterList);
	void addTemplateParameter(ModelElement templateParameter);
	void removeTemplateParameter(ModelElement templateParameter);
	Namespace getNamespace();
	void setNamespace(Namespace arg);
	List<StateMachine> getBehaviorList();
	void setBehaviorList(List<StateMachine> behaviorList);
	void addBehavior(StateMachine behavior);
	void removeBehavior(StateMachine behavior);
	/**
	 * Parameters are a list of Parameter, managed like the other list roles by replacing the whole
	 * list or by adding and removing single elements.
	 */
	List<Parameter> getParameterList();
	void setParameterList(List<Parameter> parameterList);
	void addParameter(Parameter parameter);
	void removeParameter(Parameter parameter);

}
