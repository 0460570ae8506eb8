/*
 * Declares the accessor contract for a collaboration model element, combining the
 * GeneralizableElement, Namespace and XmiObject supertypes. Scalar properties such as the name,
 * alias, visibility and the root, leaf, abstract and specification flags are exposed as get/set
 * pairs. Each many-valued association is exposed as a list getter, a whole-list setter and add and
 * remove methods for single entries. Single references to a template, a namespace, a represented
 * operation and a represented classifier have only a getter and a setter. The storage and
 * behaviour behind these methods belong to implementing classes.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

public interface Collaboration extends GeneralizableElement, Namespace, XmiObject {

	public String getName();

	public void setName(String name);

	/**
	 * Boolean flags are read through get-prefixed methods such as this one rather than is-prefixed
	 * ones, so code that looks up accessors by name must use the getIs form.
	 */
	public boolean getIsRoot();

	public void setIsRoot(boolean isRoot);

	public boolean getIsLeaf();

	public void setIsLeaf(boolean isLeaf);

	public boolean getIsAbstract();

	public void setIsAbstract(boolean isAbstract);

	public VisibilityKind getVisibility();

	public void setVisibility(VisibilityKind visibility);

	public boolean getIsSpecification();

	public void setIsSpecification(boolean isSpecification);

	public String getAlias();

	public void setAlias(String alias);

	/**
	 * The tagged-value list and the reference-value list below both hold TaggedValue entries but
	 * are separate properties with their own accessors, so code must pick the group that matches
	 * the property it means.
	 */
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

	/**
	 * Flows are split by direction into a target list and a source list of the same Flow type, so
	 * the element type alone does not tell which list an entry belongs in.
	 */
	public List<Flow> getTargetFlowList();

	public void setTargetFlowList(List<Flow> targetFlowList);
	
	public void addTargetFlow(Flow targetFlow);
	
	public void removeTargetFlow(Flow targetFlow);

	public List<Flow> getSourceFlowList();

	public void setSourceFlowList(List<Flow> sourceFlowList);

	public void addSourceFlow(Flow sourceFlow);
	
	public void removeSourceFlow(Flow sourceFlow);

	/**
	 * Supplier and client dependencies are likewise two separate Dependency lists, one for each
	 * side of a dependency.
	 */
	public List<Dependency> getSupplierDependencyList();

	public void setSupplierDependencyList(List<Dependency> supplierDependencyList);

	public void addSupplierDependency(Dependency supplierDependency);
	
	public void removeSupplierDependency(Dependency supplierDependency);

	public List<Dependency> getClientDependencyList();

	public void setClientDependencyList(List<Dependency> clientDependencyList);
	
	public void addClientDependency(Dependency clientDependency);
	
	public void removeClientDependency(Dependency clientDependency);

	/**
	 * The container list holds Component entries, the component interface declared in this same
	 * package.
	 */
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
	 * The template is a single ModelElement reference with only get and set, unlike the template
	 * parameter list that follows, which also has add and remove for single entries.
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

	public List<Generalization> getGeneralizationList();
	
	public void setGeneralizationList(List<Generalization> generalizationList);

	public void addGeneralization(Generalization generalization);
	
	public void removeGeneralization(Generalization generalization);

	public List<Generalization> getSpecializationList();

	public void setSpecializationList(List<Generalization> specializationList);

	public void addSpecialization(Generalization specialization);
	
	public void removeSpecialization(Generalization specialization);
	
	public List<ModelElement> getOwnedElementList();

	public void setOwnedElementList(List<ModelElement> ownedElementList);

	public void addOwnedElement(ModelElement ownedElement);
	
	public void removeOwnedElement(ModelElement ownedElement);
	
	public List<ModelElement> getConstrainingElementList();

	public void setConstrainingElementList(List<ModelElement> constrainingElementList);

	public void addConstrainingElement(ModelElement constrainingElement);

	public void removeConstrainingElement(ModelElement constrainingElement);

	public List<Interaction> getInteractionList();

	public void setInteractionList(List<Interaction> interactionList);

	public void addInteraction(Interaction interaction);

	public void removeInteraction(Interaction interaction);

	/**
	 * Used collaborations have Collaboration as their element type, so code that walks them
	 * recursively reaches this same interface again. The types alone do not stop a collaboration
	 * from appearing in its own list.
	 */
	public List<Collaboration> getUsedCollaborationList();

	public void setUsedCollaborationList(List<Collaboration> usedCollaborationList);

	public void addUsedCollaboration(Collaboration usedCollaboration);

	public void removeUsedCollaboration(Collaboration usedCollaboration);

	/**
	 * The represented operation and the represented classifier are single references with only a
	 * getter and a setter, and the interface declares no link between the two.
	 */
	public Operation getRepresentedOperation();

	public void setRepresentedOperation(Operation representedOperation);

	public Classifier getRepresentedClassifier();

	public void setRepresentedClassifier(Classifier representedClassifier);
	
}
