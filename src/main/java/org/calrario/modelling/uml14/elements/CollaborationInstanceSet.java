/*
 * Declares the accessor contract for a model element that groups participating instances and links
 * under one collaboration, extending ModelElement and XmiObject. It repeats the common element
 * properties, including name, alias, visibility, the specification flag, tagged and reference
 * values, constraints, stereotypes, flows, dependencies, containers, comments, presentations,
 * template data, namespace and behaviour. To these it adds participating links, participating
 * instances and a single collaboration reference. Many-valued properties each have a list getter,
 * a whole-list setter and add and remove methods for single entries, while single references have
 * only get and set.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface CollaborationInstanceSet extends ModelElement, XmiObject {

	public String getName();

	public void setName(String name);

	public VisibilityKind getVisibility();

	public void setVisibility(VisibilityKind visibility);

	/**
	 * Unlike Collaboration, this type declares no root, leaf or abstract flags and no
	 * generalization or owned-element lists, so the specification flag is its only boolean
	 * property.
	 */
	public boolean getIsSpecification();

	public void setIsSpecification(boolean isSpecification);

	public String getAlias();

	public void setAlias(String alias);

	public List<TaggedValue> getTaggedValueList();

	public void setTaggedValueList(List<TaggedValue> taggedValueList);

	public void addTaggedValue(TaggedValue taggedValue);
	
	public void removeTaggedValue(TaggedValue taggedValue);

	/**
	 * Reference values share the TaggedValue element type with the tagged-value list above but are
	 * a distinct property with their own accessors.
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
	
	public List<Comment> getCommentList();

	public void setCommentList(List<Comment> commentList);

	public void addComment(Comment comment);
	
	public void removeComment(Comment comment);

	public List<PresentationElement> getPresentationList();

	public void setPresentationList(List<PresentationElement> presentationList);
	
	public void addPresentation(PresentationElement presentation);

	public void removePresentation(PresentationElement presentation);
	
	/**
	 * The template is one ModelElement reference, while template parameters form a list that can
	 * be edited one entry at a time.
	 */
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

	public List<ModelElement> getConstrainingElementList();

	public void setConstrainingElementList(List<ModelElement> constrainingElementList);

	public void addConstrainingElement(ModelElement constrainingElement);

	public void removeConstrainingElement(ModelElement constrainingElement);

	/**
	 * Participating links and participating instances are independent lists of Link and Instance
	 * entries, and the interface declares no rule that ties an instance to the links it takes part
	 * in.
	 */
	public List<Link> getParticipatingLinkList();

	public void setParticipatingLinkList(List<Link> participatingLinkList);

	public void addParticipatingLink(Link participatingLink);

	public void removeParticipatingLink(Link participatingLink);

	/**
	 * The collaboration is one reference with get and set only, so it is replaced as a whole
	 * rather than edited entry by entry.
	 */
	public Collaboration getCollaboration();
	
	public void setCollaboration(Collaboration collaboration);
	
	public List<Instance> getParticipatingInstanceList();

	public void setParticipatingInstanceList(List<Instance> particitypingInstanceList);

	public void addParticipatingInstance(Instance particitypingInstance);

	public void removeParticipatingInstance(Instance particitypingInstance);
	
}
