/*
 * Declares the accessor contract for a comment model element, extending ModelElement and
 * XmiObject. Besides a name, it holds its text as a separate String body. The common element
 * properties are repeated as get/set pairs and list accessors: visibility, specification flag,
 * alias, tagged and reference values, constraints, stereotypes, flows, dependencies, containers,
 * comments, presentations, template data, namespace and behaviour. An annotated-element list holds
 * the ModelElement entries the comment refers to.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface Comment extends ModelElement, XmiObject {

	public String getName();

	public void setName(String name);

	/**
	 * The body is a String kept apart from the name, so reading getName does not return the
	 * comment text.
	 */
	public String getBody();

	public void setBody(String body);

	public VisibilityKind getVisibility();

	public void setVisibility(VisibilityKind visibility);

	public boolean getIsSpecification();

	public void setIsSpecification(boolean isSpecification);

	public String getAlias();

	public void setAlias(String alias);

	public List<TaggedValue> getTaggedValueList();

	public void setTaggedValueList(List<TaggedValue> taggedValueList);

	public void addTaggedValue(TaggedValue taggedValue);
	
	public void removeTaggedValue(TaggedValue taggedValue);

	/**
	 * Reference values share the TaggedValue type with the tagged-value list but are a separate
	 * property, so each has its own add and remove.
	 */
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
	
	/**
	 * The comment list's element type is Comment itself, so comments can hold comments, and code
	 * that descends through this list recursively meets this interface again.
	 */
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

	/**
	 * The namespace is a single reference with only get and set, unlike the list-valued properties
	 * around it.
	 */
	public Namespace getNamespace();

	public void setNamespace(Namespace namespace);

	public List<StateMachine> getBehaviorList();

	public void setBehaviorList(List<StateMachine> behaviorList);

	public void addBehavior(StateMachine behavior);

	public void removeBehavior(StateMachine behavior);

	/**
	 * Annotated elements are typed as general ModelElement entries, so any element of this package
	 * that is a ModelElement can be listed. The list can be replaced whole through the setter or
	 * edited one entry at a time.
	 */
	public List<ModelElement> getAnnotatedElementList();

	public void setAnnotatedElementList(List<ModelElement> annotatedElementList);

	public void addAnnotatedElement(ModelElement annotatedElement);

	public void removeAnnotatedElement(ModelElement annotatedElement);

}
