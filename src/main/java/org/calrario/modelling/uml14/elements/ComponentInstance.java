/*
 * Declares the read-and-write contract for a model element that is both an Instance and an
 * XmiObject, with no state or logic of its own. Each single-valued attribute has a getter and a
 * setter that replaces the value. Each multi-valued attribute has a getter for the whole List, a
 * setter that swaps the whole List, and add and remove methods for one entry. Callers that read a
 * model use the getters, and code that builds or edits one uses the setters and add/remove. The
 * signatures impose no call order. The last block adds the resident association, which has the
 * same four-method shape as the other lists.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface ComponentInstance extends Instance, XmiObject {

	/********************************************************
	 *	Interface methods for attribute name
	 ********************************************************/

	public String getName();
	/**
	 * Scalar attributes such as name are held as one value, so a second setName call overwrites
	 * the first rather than accumulating. That is why they have no add or remove method.
	 */
	public void setName(String name);

	/********************************************************
	 *	Interface methods for attribute visibility
	 ********************************************************/

	public VisibilityKind getVisibility();
	/**
	 * Visibility is typed by VisibilityKind from the types package, so only values of that type
	 * can be stored, unlike the free-form String attributes name and alias.
	 */
	public void setVisibility(VisibilityKind visibility);

	/********************************************************
	 *	Interface methods for attribute isSpecification
	 ********************************************************/

	public boolean getIsSpecification();
	/**
	 * isSpecification is a primitive boolean, so the getter always returns true or false and can
	 * never report an unset value; a fresh object reports whatever its implementation starts with.
	 */
	public void setIsSpecification(boolean isSpecification);

	/********************************************************
	 *	Interface methods for attribute alias
	 ********************************************************/

	public String getAlias();
	public void setAlias(String alias);

	/********************************************************
	 *	Interface methods for attribute taggedValue
	 ********************************************************/

	public List<TaggedValue> getTaggedValueList();
	/**
	 * setTaggedValueList replaces the whole collection in one call, while addTaggedValue and
	 * removeTaggedValue change one entry. The signatures do not say whether the getter returns the
	 * held List itself or a copy, so editing through add/remove avoids depending on that choice.
	 */
	public void setTaggedValueList(List<TaggedValue> taggedValue);
	public void addTaggedValue(TaggedValue taggedValue);
	public void removeTaggedValue(TaggedValue taggedValue);

	/********************************************************
	 *	Interface methods for attribute referenceValue
	 ********************************************************/

	public List<TaggedValue> getReferenceValueList();
	/**
	 * referenceValue holds the same element type as taggedValue, so the compiler accepts a
	 * TaggedValue in either list. Which collection an entry ends up in depends only on which add
	 * method the caller picks.
	 */
	public void setReferenceValueList(List<TaggedValue> referenceValue);
	public void addReferenceValue(TaggedValue referenceValue);
	public void removeReferenceValue(TaggedValue referenceValue);

	/********************************************************
	 *	Interface methods for attribute constraint
	 ********************************************************/

	public List<Constraint> getConstraintList();
	public void setConstraintList(List<Constraint> constraint);
	public void addConstraint(Constraint constraint);
	public void removeConstraint(Constraint constraint);

	/********************************************************
	 *	Interface methods for attribute stereotype
	 ********************************************************/

	public List<Stereotype> getStereotypeList();
	public void setStereotypeList(List<Stereotype> stereotype);
	public void addStereotype(Stereotype stereotype);
	public void removeStereotype(Stereotype stereotype);

	/********************************************************
	 *	Interface methods for attribute targetFlow
	 ********************************************************/

	public List<Flow> getTargetFlowList();
	/**
	 * targetFlow and sourceFlow both hold Flow objects, so the direction of a flow relative to
	 * this instance is recorded only by which of the two lists it is added to.
	 */
	public void setTargetFlowList(List<Flow> targetFlow);
	public void addTargetFlow(Flow targetFlow);
	public void removeTargetFlow(Flow targetFlow);

	/********************************************************
	 *	Interface methods for attribute sourceFlow
	 ********************************************************/

	public List<Flow> getSourceFlowList();
	public void setSourceFlowList(List<Flow> sourceFlow);
	public void addSourceFlow(Flow sourceFlow);
	public void removeSourceFlow(Flow sourceFlow);

	/********************************************************
	 *	Interface methods for attribute supplierDependency
	 ********************************************************/

	public List<Dependency> getSupplierDependencyList();
	/**
	 * supplierDependency and clientDependency share the Dependency type. This element's side of a
	 * dependency is therefore carried solely by the list chosen, and swapping the add calls still
	 * compiles.
	 */
	public void setSupplierDependencyList(List<Dependency> supplierDependency);
	public void addSupplierDependency(Dependency supplierDependency);
	public void removeSupplierDependency(Dependency supplierDependency);

	/********************************************************
	 *	Interface methods for attribute clientDependency
	 ********************************************************/

	public List<Dependency> getClientDependencyList();
	public void setClientDependencyList(List<Dependency> clientDependency);
	public void addClientDependency(Dependency clientDependency);
	public void removeClientDependency(Dependency clientDependency);

	/********************************************************
	 *	Interface methods for attribute container
	 ********************************************************/

	public List<Component> getContainerList();
	/**
	 * container is a List of Component, while namespace further down is a single Namespace.
	 * Through this interface, the element can name several containing components but only one
	 * namespace.
	 */
	public void setContainerList(List<Component> container);
	public void addContainer(Component container);
	public void removeContainer(Component container);

	/********************************************************
	 *	Interface methods for attribute comment
	 ********************************************************/

	public List<Comment> getCommentList();
	public void setCommentList(List<Comment> comment);
	public void addComment(Comment comment);
	public void removeComment(Comment comment);

	/********************************************************
	 *	Interface methods for attribute presentation
	 ********************************************************/

	public List<PresentationElement> getPresentationList();
	public void setPresentationList(List<PresentationElement> presentation);
	public void addPresentation(PresentationElement presentation);
	public void removePresentation(PresentationElement presentation);

	/********************************************************
	 *	Interface methods for attribute template
	 ********************************************************/

	public ModelElement getTemplate();
	/**
	 * template is a single ModelElement with get and set only, whereas templateParameter below is
	 * a List with add and remove. Setting a template replaces the previous one.
	 */
	public void setTemplate(ModelElement template);

	/********************************************************
	 *	Interface methods for attribute templateParameter
	 ********************************************************/

	public List<ModelElement> getTemplateParameterList();
	public void setTemplateParameterList(List<ModelElement> templateParameter);
	public void addTemplateParameter(ModelElement templateParameter);
	public void removeTemplateParameter(ModelElement templateParameter);

	/********************************************************
	 *	Interface methods for attribute namespace
	 ********************************************************/

	public Namespace getNamespace();
	public void setNamespace(Namespace namespace);

	/********************************************************
	 *	Interface methods for attribute behavior
	 ********************************************************/

	public List<StateMachine> getBehaviorList();
	/**
	 * behavior holds StateMachine objects as a List, so more than one state machine can be
	 * attached and removed individually.
	 */
	public void setBehaviorList(List<StateMachine> behavior);
	public void addBehavior(StateMachine behavior);
	public void removeBehavior(StateMachine behavior);

	/********************************************************
	 *	Interface methods for attribute classifier
	 ********************************************************/

	public List<Classifier> getClassifierList();
	public void setClassifierList(List<Classifier> classifier);
	public void addClassifier(Classifier classifier);
	public void removeClassifier(Classifier classifier);

	/********************************************************
	 *	Interface methods for attribute ownedInstance
	 ********************************************************/

	public List<Instance> getOwnedInstanceList();
	/**
	 * ownedInstance and the resident association at the end are both Lists of Instance. They are
	 * separate collections, so adding an Instance to one does not, by these signatures, place it
	 * in the other.
	 */
	public void setOwnedInstanceList(List<Instance> ownedInstance);
	public void addOwnedInstance(Instance ownedInstance);
	public void removeOwnedInstance(Instance ownedInstance);

	/********************************************************
	 *	Interface methods for attribute slot
	 ********************************************************/

	public List<AttributeLink> getSlotList();
	/**
	 * slot holds AttributeLink entries and linkEnd below holds LinkEnd entries. Both are Lists
	 * edited through the same set/add/remove pattern as every other multi-valued attribute here.
	 */
	public void setSlotList(List<AttributeLink> slot);
	public void addSlot(AttributeLink slot);
	public void removeSlot(AttributeLink slot);

	/********************************************************
	 *	Interface methods for attribute linkEnd
	 ********************************************************/

	public List<LinkEnd> getLinkEndList();
	public void setLinkEndList(List<LinkEnd> linkEnd);
	public void addLinkEnd(LinkEnd linkEnd);
	public void removeLinkEnd(LinkEnd linkEnd);

	/********************************************************
	 *	Interface methods for attribute ownerLink
	 ********************************************************/

	public List<Link> getOwnerLinkList();
	public void setOwnerLinkList(List<Link> ownerLink);
	public void addOwnerLink(Link ownerLink);
	public void removeOwnerLink(Link ownerLink);

	/********************************************************
	 *	Interface methods for attribute playedRole
	 ********************************************************/

	public List<ClassifierRole> getPlayedRoleList();
	/**
	 * playedRole is typed as ClassifierRole, so only role objects of that type can be recorded as
	 * roles this instance plays.
	 */
	public void setPlayedRoleList(List<ClassifierRole> playedRole);
	public void addPlayedRole(ClassifierRole playedRole);
	public void removePlayedRole(ClassifierRole playedRole);

	/********************************************************
	 *	Interface methods for ComponentInstance specific associations
	 ********************************************************/

	/********************************************************
	 *	Interface methods for association resident
	 ********************************************************/

	public List<Instance> getResidentList();
	/**
	 * The resident setter takes a List<Instance> under the parameter name instanceList and
	 * replaces the whole collection. addResident and removeResident take a single Instance,
	 * matching the pattern used by the attribute lists above.
	 */
	public void setResidentList(List<Instance> instanceList);
	public void addResident(Instance instance);
	public void removeResident(Instance instance);
}
