/*
 * Abstract base for UML namespace elements. It holds four model-element attributes (name,
 * visibility, specification flag, alias), a template reference, a containing-namespace reference,
 * and a set of relationship lists that start out empty. Every list has the same get, set, add and
 * remove methods: getters return the stored list itself, setters swap in the caller's list, and
 * add and remove work on whichever list is current. All accessors synchronize on the instance, so
 * a single read or write is atomic, but work done on a returned list runs outside that lock.
 * Equality and hashing use only the four attributes plus the inherited comparison, so elements
 * compare the same whatever their relationships.
 */
package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

//-----------------------------------------------------------------------------
/**<p>Abstract Namespace implementation.</p>
 *
 */
public abstract class AbstractNamespace extends AbstractXmiObject implements Namespace, Serializable {
	// attributes
	private String name;
	/**
	 * Stays null unless a constructor or setVisibility supplies it; equals and hashCode both
	 * handle null here.
	 */
	private VisibilityKind visibility;
	/**
	 * Primitive, so it defaults to false and can never be null; hashCode folds it in as 1 or 0.
	 */
	private boolean isSpecification;
	private String alias;
	// tagged values
	private List<TaggedValue> taggedValueList = new ArrayList<>();
	/**
	 * Holds TaggedValue objects like taggedValueList but is kept and edited separately, so a value
	 * added to one list is not seen in the other.
	 */
	private List<TaggedValue> referenceValueList = new ArrayList<>();

	// constraints
	private List<Constraint> constraintList = new ArrayList<>();

	// stereotypes
	private List<Stereotype> stereotypeList = new ArrayList<>();

	// sourceFlow/targetFlow
	private List<Flow> targetFlowList = new ArrayList<>();
	/**
	 * Source and target flows are separate lists; adding a flow to one does not put it in the
	 * other, and nothing here updates the Flow object itself.
	 */
	private List<Flow> sourceFlowList = new ArrayList<>();

	// modelelement supplierDependency/clientDependency
	private List<Dependency> supplierDependencyList = new ArrayList<>();
	/**
	 * Nothing in this class keeps these lists in step with the Dependency objects they hold;
	 * callers must update both ends themselves.
	 */
	private List<Dependency> clientDependencyList = new ArrayList<>();

	// containers and comments
	private List<Component> containerList = new ArrayList<>();
	private List<Comment> commentList = new ArrayList<>();

	// presentation
	private List<PresentationElement> presentationList = new ArrayList<>();

	// template relationship
	private ModelElement template = null;
	/**
	 * Independent of template: setting a template does not fill this list, and clearing the
	 * template does not empty it.
	 */
	private List<ModelElement> templateParameterList = new ArrayList<>();

	// containment support
	private Namespace namespace = null;
	
	// statemachine
	private List<StateMachine> behaviorList = new ArrayList<>();
	
	// owned elements
	private List<ModelElement> ownedElementList = new ArrayList<>();


	/**
	 * Leaves name, visibility, alias, template and namespace null and isSpecification false; only
	 * the field initializers' empty lists are set.
	 */
	public AbstractNamespace() {
		super();
	}


	/** Create an <code>AbstractNamespace</code> with template relationship and namespace.
	 *
	 */
	public AbstractNamespace(String name, VisibilityKind visibility,
			boolean isSpecification, String alias, ModelElement template, Namespace namespace) {
		// Stores the arguments as given, without null checks; the list fields still come from
		// their initializers, so they start empty here too.
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		// Only stores the reference; it does not add the new object to that namespace's
		// owned-element list.
		this.namespace = namespace;
	}


	/** Create an <code>AbstractNamespace</code>.
	 *
	 */
	public AbstractNamespace(String name, VisibilityKind visibility,
			boolean isSpecification, String alias) {
		// Leaves template and namespace null, as the no-argument constructor does.
		this.name = name;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}
	
	@Override
	public synchronized String getName() {
		// Reads under this object's lock, so a value written by setName on another thread is
		// visible once that call has returned.
		return this.name;
	}


	@Override
	public synchronized void setName(String name) {
		// The name takes part in equals and hashCode, so an instance held in a HashSet or as a
		// HashMap key must be removed before renaming and added back afterwards.
		this.name = name;
	}


	@Override
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}


	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
		// Visibility is also part of equals and hashCode, so the same caution about hashed
		// collections applies.
		this.visibility = visibility;
	}


	@Override
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}


	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		// The specification flag takes part in equality and hashing, so the same hashed-collection
		// caution applies.
		this.isSpecification = isSpecification;
	}


	@Override
	public synchronized String getAlias() {
		return this.alias;
	}


	@Override
	public synchronized void setAlias(String alias) {
		// Alias is the fourth field that equality uses, so changing it changes hashCode too.
		this.alias = alias;
	}


	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		// Returns the live list, not a copy; callers that add to it or iterate over it change this
		// object's state directly and do so outside this object's lock.
		return this.taggedValueList;
	}


	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		// Replaces the reference rather than copying it, so later changes the caller makes to its
		// own list show up here; passing null makes the next add or remove throw
		// NullPointerException.
		this.taggedValueList = taggedValueList;
	}


	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// ArrayList accepts duplicates and null, so the same value added twice is stored twice.
		this.taggedValueList.add(taggedValue);
	}


	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes only the first element equal to the argument under its equals method, and does
		// nothing if no element matches.
		this.taggedValueList.remove(taggedValue);
	}


	@Override
	public synchronized List<TaggedValue> getReferenceValueList() {
		return this.referenceValueList;
	}


	@Override
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
		this.referenceValueList = referenceValueList;
	}


	@Override
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}


	@Override
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}


	@Override
	public synchronized List<Constraint> getConstraintList() {
		return this.constraintList;
	}


	@Override
	public synchronized void setConstraintList(List<Constraint> constraintList) {
		this.constraintList = constraintList;
	}


	@Override
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}


	@Override
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}


	@Override
	public synchronized List<Stereotype> getStereotypeList() {
		return this.stereotypeList;
	}


	@Override
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
		this.stereotypeList = stereotypeList;
	}


	@Override
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}


	@Override
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}


	@Override
	public synchronized List<Flow> getTargetFlowList() {
		// The live-list and shared-reference rules of the tagged-value accessors apply to every
		// list getter and setter in this class.
		return this.targetFlowList;
	}


	@Override
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
		this.targetFlowList = targetFlowList;
	}


	@Override
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}


	@Override
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}


	@Override
	public synchronized List<Flow> getSourceFlowList() {
		return this.sourceFlowList;
	}


	@Override
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
		this.sourceFlowList = sourceFlowList;
	}


	@Override
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}


	@Override
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}


	@Override
	public synchronized List<Dependency> getSupplierDependencyList() {
		return this.supplierDependencyList;
	}


	@Override
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
		this.supplierDependencyList = supplierDependencyList;
	}


	@Override
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}


	@Override
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}


	@Override
	public synchronized List<Dependency> getClientDependencyList() {
		return this.clientDependencyList;
	}


	@Override
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
		this.clientDependencyList = clientDependencyList;
	}


	@Override
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}


	@Override
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}


	@Override
	public synchronized List<Component> getContainerList() {
		return this.containerList;
	}


	@Override
	public synchronized void setContainerList(List<Component> containerList) {
		this.containerList = containerList;
	}


	@Override
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}


	@Override
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}


	@Override
	public synchronized List<Comment> getCommentList() {
		return this.commentList;
	}


	@Override
	public synchronized void setCommentList(List<Comment> commentList) {
		this.commentList = commentList;
	}


	@Override
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}


	@Override
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}


	@Override
	public synchronized List<PresentationElement> getPresentationList() {
		return this.presentationList;
	}


	@Override
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
		this.presentationList = presentationList;
	}


	@Override
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}


	@Override
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}


	@Override
	public synchronized ModelElement getTemplate() {
		return this.template;
	}


	@Override
	public synchronized void setTemplate(ModelElement template) {
		// Only the reference changes; templateParameterList keeps its current contents.
		this.template = template;
	}


	@Override
	public synchronized List<ModelElement> getTemplateParameterList() {
		return this.templateParameterList;
	}


	@Override
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
		this.templateParameterList = templateParameterList;
	}


	@Override
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}


	@Override
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}


	@Override
	public synchronized Namespace getNamespace() {
		return this.namespace;
	}


	@Override
	public synchronized void setNamespace(Namespace namespace) {
		// Sets only this back reference; the given namespace's owned-element list is left
		// untouched.
		this.namespace = namespace;
	}


	@Override
	public synchronized List<StateMachine> getBehaviorList() {
		return behaviorList;
	}


	@Override
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
		this.behaviorList = behaviorList;
	}


	@Override
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}


	@Override
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}


	@Override
	public synchronized List<ModelElement> getOwnedElementList() {
		return ownedElementList;
	}


	@Override
	public synchronized void setOwnedElementList(List<ModelElement> ownedElementList) {
		this.ownedElementList = ownedElementList;
	}


	@Override
	public synchronized void addOwnedElement(ModelElement ownedElement) {
		// Adding an element here does not set that element's namespace to this object; for
		// containment in both directions, callers also call setNamespace on the element.
		this.ownedElementList.add(ownedElement);
	}


	@Override
	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		this.ownedElementList.remove(ownedElement);
	}


	@Override
	public boolean equals(Object obj) {
		// The identity check returns early and keeps equals reflexive even when fields are null.
		if(this==obj) {
			return true;
		}
		// instanceof accepts any subclass, so two different concrete subclasses with the same
		// attributes can be equal if the inherited check agrees; it also returns false for null.
		if(!(obj instanceof AbstractNamespace)) {
			return false;
		}
		// The other object's getters each take that object's own lock in turn, so a concurrent
		// change to either object can mix old and new values within one comparison.
		AbstractNamespace anm = (AbstractNamespace)obj;
		// check inheritance
		if((getClass().getSuperclass()!=null)&&(getClass().getSuperclass()!=Object.class)) {
			// This class is abstract, so getClass() is always a concrete subclass whose superclass
			// is never null or Object; the guard therefore always passes and the inherited
			// comparison always runs first.
			if(!super.equals(anm)) {
				return false;
			}
		}
		// Only name, visibility, isSpecification and alias, plus the inherited comparison, decide
		// equality; none of the lists take part. Two null names, visibilities or aliases are equal.
		if(!Objects.equals(getName(), anm.getName())) {
			return false;
		}
		if(!Objects.equals(getVisibility(), anm.getVisibility())) {
			return false;
		}
		if(getIsSpecification()!=anm.getIsSpecification()) {
			return false;
		}
		if(!Objects.equals(getAlias(), anm.getAlias())) {
			return false;
		}
		return true;
	}


	@Override
	public int hashCode() {
		int result = 17;
		// hash inheritance
		if((getClass().getSuperclass()!=null)&&(getClass().getSuperclass()!=Object.class)) {
			// The same always-true guard as in equals, so the inherited hash always starts the
			// chain; equal objects share a hash only if the inherited equals and hashCode agree
			// with each other.
			result = 29*result + super.hashCode();
		}
		// Null fields are skipped rather than hashed, and equal objects still get equal hashes
		// because equals treats two nulls as equal. For example, with inherited hash h, a name
		// hashing to 97, null visibility, isSpecification false and a null alias, the result is
		// 29*(29*(29*17+h)+97)+0 = 29*(29*(493+h)+97).
		if(getName()!=null) {
			result = 29*result + getName().hashCode();
		}
		if(getVisibility()!=null) {
			result = 29*result + getVisibility().hashCode();
		}
		result = 29*result + ((getIsSpecification()) ? 1 : 0);
		if(getAlias()!=null) {
			result = 29*result + getAlias().hashCode();
		}
		return result;
	}


	@Override
	public String toString() {
		// Reads the fields directly without taking the lock, leaves out every list, and string
		// concatenation prints null fields as "null".
		StringBuilder sb = new StringBuilder(64);
		sb.append("Namespace[");
		sb.append("name: "+name);
		sb.append(", ");
		sb.append("visibility: "+visibility);
		sb.append(", ");
		sb.append("isSpecification: "+isSpecification);
		sb.append(", ");
		sb.append("alias: "+alias);
		sb.append("]");
		return sb.toString();
	}

	// needed for serialization
	private static final long serialVersionUID = 1L;
}
// class AbstractNamespace
