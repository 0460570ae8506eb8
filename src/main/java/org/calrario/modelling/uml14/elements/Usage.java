/*
 * Declares the contract for a UML 1.4 usage as a Dependency that must also satisfy XmiObject.
 * Besides the shared model-element members, it declares supplier and client lists of ModelElement,
 * which are the ends of the dependency. These are distinct from the supplier-dependency and
 * client-dependency lists, which hold Dependency objects that refer to this element. Every list
 * has get, whole-list set, add and remove methods. Implementing classes decide whether lists are
 * copied and how null or duplicate entries are handled.
 */
package org.calrario.modelling.uml14.elements;

import java.util.List;

import org.calrario.modelling.base.XmiObject;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Represents the UML 1.4 Usage.
 */
public interface Usage extends Dependency, XmiObject {

	public String getName();

	public void setName(String value);

	public VisibilityKind getVisibility();

	public void setVisibility(VisibilityKind value);

	/**
	 * A primitive boolean, so it has no null state.
	 */
	public boolean getIsSpecification();

	public void setIsSpecification(boolean value);

	public String getAlias();

	public void setAlias(String value);

	// modelelement
	public List<TaggedValue> getTaggedValueList();

	/**
	 * Sets the whole list at once; keeping or copying the argument is left to the implementing
	 * class.
	 */
	public void setTaggedValueList(List<TaggedValue> taggedValueList);

	/**
	 * Adds one tagged value; this contract does not say whether duplicates are refused.
	 */
	public void addTaggedValue(TaggedValue value);

	public void removeTaggedValue(TaggedValue value);

	public List<TaggedValue> getReferenceValueList();

	public void setReferenceValueList(List<TaggedValue> referenceValueList);

	public void addReferenceValue(TaggedValue value);

	public void removeReferenceValue(TaggedValue value);

	public List<Constraint> getConstraintList();

	public void setConstraintList(List<Constraint> constraintList);

	public void addConstraint(Constraint value);

	public void removeConstraint(Constraint value);

	public List<Stereotype> getStereotypeList();

	public void setStereotypeList(List<Stereotype> stereotypeList);

	public void addStereotype(Stereotype value);

	public void removeStereotype(Stereotype value);

	public List<Flow> getTargetFlowList();

	public void setTargetFlowList(List<Flow> targetFlowList);

	public void addTargetFlow(Flow value);

	public void removeTargetFlow(Flow value);

	public List<Flow> getSourceFlowList();

	public void setSourceFlowList(List<Flow> sourceFlowList);

	public void addSourceFlow(Flow value);

	public void removeSourceFlow(Flow value);

	/**
	 * Supplier dependencies are Dependency objects attached to this usage as a model element, not
	 * the ModelElement suppliers declared further down; the similar names make these easy to
	 * confuse.
	 */
	public List<Dependency> getSupplierDependencyList();

	public void setSupplierDependencyList(List<Dependency> supplierDependencyList);

	public void addSupplierDependency(Dependency value);

	public void removeSupplierDependency(Dependency value);

	/**
	 * Client dependencies are likewise Dependency objects, separate from the ModelElement client
	 * list below.
	 */
	public List<Dependency> getClientDependencyList();

	public void setClientDependencyList(List<Dependency> clientDependencyList);

	public void addClientDependency(Dependency value);

	public void removeClientDependency(Dependency value);

	public List<Component> getContainerList();

	public void setContainerList(List<Component> containerList);

	public void addContainer(Component value);

	public void removeContainer(Component value);

	public List<Comment> getCommentList();

	public void setCommentList(List<Comment> commentList);

	public void addComment(Comment value);

	public void removeComment(Comment value);

	public List<PresentationElement> getPresentationList();

	public void setPresentationList(List<PresentationElement> presentationList);

	public void addPresentation(PresentationElement value);

	public void removePresentation(PresentationElement value);

	public ModelElement getTemplate();

	public void setTemplate(ModelElement value);

	public List<ModelElement> getTemplateParameterList();

	public void setTemplateParameterList(List<ModelElement> templateParameterList);

	public void addTemplateParameter(ModelElement value);

	public void removeTemplateParameter(ModelElement value);

	public Namespace getNamespace();

	public void setNamespace(Namespace value);

	public List<StateMachine> getBehaviorList();

	public void setBehaviorList(List<StateMachine> behaviorList);

	public void addBehavior(StateMachine value);

	public void removeBehavior(StateMachine value);

	// finish modelelement

	// dependency

	/*
	 * association endpoints
	 */

	public List<ModelElement> getSupplierList();

	/**
	 * Replaces the ModelElement suppliers at this dependency's end; nothing here keeps it in step
	 * with any element's supplier-dependency list.
	 */
	public void setSupplierList(List<ModelElement> supplierList);

	public void addSupplier(ModelElement value);

	public void removeSupplier(ModelElement value);

	/**
	 * Clients are the other end of the usage, held as a ModelElement list with the same
	 * four-method pattern as suppliers.
	 */
	public List<ModelElement> getClientList();

	public void setClientList(List<ModelElement> clientList);

	public void addClient(ModelElement value);

	public void removeClient(ModelElement value);
}
