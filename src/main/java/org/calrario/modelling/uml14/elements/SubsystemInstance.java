/*
 * Declares the accessors of a SubsystemInstance, a model element typed as an Instance and handled
 * as an XmiObject. It follows the same pattern as the other metaelement interfaces: a getter and
 * setter for each single-valued property, and get, set, add and remove for each list-valued one.
 * Most properties match the general model element properties also declared on Subsystem. The
 * properties specific to instances are the classifier, owned instance, slot, link end, owner link
 * and played role lists. No state or behaviour is defined here.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;

/**
 * SubsystemInstance metaelement interface.
 */
public interface SubsystemInstance
extends
		Instance,
		XmiObject {
	
	String getName();
	public void setName(String value);
	
	/**
	 * Visibility is the VisibilityKind type from the uml14.types package, written with its full
	 * package name because that package is not imported.
	 */
	org.calrario.modelling.uml14.types.VisibilityKind getVisibility();
	public void setVisibility(org.calrario.modelling.uml14.types.VisibilityKind visibilityKind);
		/**
		 * This boolean getter uses the get prefix, so bean-style introspection sees a property
		 * named isSpecification.
		 */
		boolean getIsSpecification();
	public void setIsSpecification(boolean isSpecification);
	
	String getAlias();
	public void setAlias(String alias);
	
	/**
	 * Tagged values and reference values both hold TaggedValue, so a list passed to the wrong
	 * setter still compiles.
	 */
	List<TaggedValue> getTaggedValueList();
	public void setTaggedValueList(List<TaggedValue> taggedValue);
	public void addTaggedValue(TaggedValue taggedValue);
	public void removeTaggedValue(TaggedValue taggedValue);
	List<TaggedValue> getReferenceValueList();
	public void setReferenceValueList(List<TaggedValue> referenceValue);
	public void addReferenceValue(TaggedValue referenceValue);
	public void removeReferenceValue(TaggedValue referenceValue);
	List<Constraint> getConstraintList();
	public void setConstraintList(List<Constraint> constraint);
	public void addConstraint(Constraint constraint);
	public void removeConstraint(Constraint constraint);
	List<Stereotype> getStereotypeList();
	public void setStereotypeList(List<Stereotype> stereotype);
	public void addStereotype(Stereotype stereotype);
	public void removeStereotype(Stereotype stereotype);
	List<Flow> getTargetFlowList();
	public void setTargetFlowList(List<Flow> targetFlow);
	public void addTargetFlow(Flow targetFlow);
	public void removeTargetFlow(Flow targetFlow);
	List<Flow> getSourceFlowList();
	public void setSourceFlowList(List<Flow> sourceFlow);
	public void addSourceFlow(Flow sourceFlow);
	public void removeSourceFlow(Flow sourceFlow);
	List<Dependency> getSupplierDependencyList();
	public void setSupplierDependencyList(List<Dependency> supplierDependency);
	public void addSupplierDependency(Dependency supplierDependency);
	public void removeSupplierDependency(Dependency supplierDependency);
	
	List<Dependency> getClientDependencyList();
	public void setClientDependencyList(List<Dependency> clientDependency);
	public void addClientDependency(Dependency clientDependency);
	public void removeClientDependency(Dependency clientDependency);
	
	List<Component> getContainerList();
	public void setContainerList(List<Component> container);
	public void addContainer(Component container);
	public void removeContainer(Component container);
	
	List<Comment> getCommentList();
	public void setCommentList(List<Comment> comment);
	public void addComment(Comment comment);
	public void removeComment(Comment comment);
	
	List<PresentationElement> getPresentationList();
	public void setPresentationList(List<PresentationElement> presentation);
	public void addPresentation(PresentationElement presentation);
	public void removePresentation(PresentationElement presentation);
	
	ModelElement getTemplate();
	public void setTemplate(ModelElement value);
	
	List<ModelElement> getTemplateParameterList();
	public void setTemplateParameterList(List<ModelElement> templateParameter);
	public void addTemplateParameter(ModelElement templateParameter);
	public void removeTemplateParameter(ModelElement templateParameter);
	
	Namespace getNamespace();
	public void setNamespace(Namespace namespace);
	
	List<StateMachine> getBehaviorList();
	public void setBehaviorList(List<StateMachine> behavior);
	public void addBehavior(StateMachine behavior);
	public void removeBehavior(StateMachine behavior);
	
	/**
	 * Classifiers are kept as a list, so the signatures allow an instance to have several
	 * classifiers or none.
	 */
	List<Classifier> getClassifierList();
	public void setClassifierList(List<Classifier> classifier);
	public void addClassifier(Classifier classifier);
	public void removeClassifier(Classifier classifier);
	
	/**
	 * Owned instances are typed as the general Instance, so any kind of instance, including
	 * another SubsystemInstance, fits here.
	 */
	List<Instance> getOwnedInstanceList();
	public void setOwnedInstanceList(List<Instance> ownedInstance);
	public void addOwnedInstance(Instance ownedInstance);
	public void removeOwnedInstance(Instance ownedInstance);
	
	/**
	 * Slots are AttributeLink elements, kept in their own list, separate from the link ends below.
	 */
	List<AttributeLink> getSlotList();
	public void setSlotList(List<AttributeLink> slot);
	public void addSlot(AttributeLink slot);
	public void removeSlot(AttributeLink slot);
	
	List<LinkEnd> getLinkEndList();
	public void setLinkEndList(List<LinkEnd> linkEnd);
	public void addLinkEnd(LinkEnd linkEnd);
	public void removeLinkEnd(LinkEnd linkEnd);
	
	/**
	 * Owner links are kept as a list of Link, distinct from the LinkEnd list above.
	 */
	List<Link> getOwnerLinkList();
	public void setOwnerLinkList(List<Link> ownerLink);
	public void addOwnerLink(Link ownerLink);
	public void removeOwnerLink(Link ownerLink);
	
	/**
	 * Played roles are ClassifierRole elements, with the same get, set, add and remove quartet as
	 * the other lists.
	 */
	List<ClassifierRole> getPlayedRoleList();
	public void setPlayedRoleList(List<ClassifierRole> playedRole);
	public void addPlayedRole(ClassifierRole playedRole);
	public void removePlayedRole(ClassifierRole playedRole);
	
}
