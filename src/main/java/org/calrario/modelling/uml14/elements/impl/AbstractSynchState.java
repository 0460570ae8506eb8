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
import org.calrario.modelling.uml14.elements.SynchState;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.Transition;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Holds the plain properties of a synch state and its association lists. Every accessor locks on
 * this instance, but equals, hashCode and toString do not.
 */
public abstract class AbstractSynchState
	extends AbstractXmiObject
    implements SynchState, Serializable {
    
	/**
	 * Fixes the serialized form's version. Changing it makes streams written with the old value
	 * unreadable. Serializing also needs every element held in the lists to be serializable.
	 */
	private static final long serialVersionUID = 1L;
	
    private String name;
    private int bound;
    private VisibilityKind visibility;
    private boolean isSpecification;
    private String alias;
    /**
     * Each list starts empty and non-null whichever constructor runs, because the field
     * initializers run before any constructor body.
     */
    private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
    private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();
    private List<Constraint> constraintList = new ArrayList<Constraint>();
    private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();
    private List<Flow> targetFlowList = new ArrayList<Flow>();
    private List<Flow> sourceFlowList = new ArrayList<Flow>();
    private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();
    private List<Dependency> clientDependencyList = new ArrayList<Dependency>();
    private List<Component> containerList = new ArrayList<Component>();
    private List<Comment> commentList = new ArrayList<Comment>();
    private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();
    /**
     * Stays null unless the seven-argument constructor or setTemplate supplies it.
     */
    private ModelElement template = null;
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
    private Namespace namespace = null;
    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
    private List<Transition> outgoingList = new ArrayList<Transition>();
    private List<Transition> incomingList = new ArrayList<Transition>();
    
    /**
     * Leaves name, visibility and alias null, bound 0 and isSpecification false.
     */
    public AbstractSynchState() {
    	super();
    }
    
	/**
	 * Sets every plain property plus the template and namespace references. The lists keep their
	 * empty initial values.
	 */
	public AbstractSynchState(
		String name,
		int bound,
        VisibilityKind visibility,
        boolean isSpecification,
		String alias,
		ModelElement template,
		Namespace namespace
	) {
		this.name = name;
		this.bound = bound;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
	}
    
	/**
	 * Leaves template and namespace null.
	 */
	public AbstractSynchState(
		String name,
		int bound,
        VisibilityKind visibility,
        boolean isSpecification,
		String alias
	) {
		this.name = name;
		this.bound = bound;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}
    
    /**
     * Get the name property. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     * 
     * @return a String containing the property value.
     */
    public synchronized String getName() {
        return this.name;
    }
    /**
     * Set the name property. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     * 
     * @param name the new name(a String) value. 
     */
    public synchronized void setName(String name) {
        this.name = name;
    }
    /**
     * Get the bound property. (inherited from
     * org.calrario.modelling.uml14.elements.SynchState)
     * 
     * @return an int containing the property value.
     */
    public synchronized int getBound() {
        return this.bound;
    }
    /**
     * Set the bound property. (inherited from
     * org.calrario.modelling.uml14.elements.SynchState)
     * 
     * @param bound the new bound(an int) value. 
     */
    public synchronized void setBound(int bound) {
        // Any int is stored, including zero and negative values, with no range check.
        this.bound = bound;
    }
    /**
     * Get the visibility property. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     * 
     * @return a VisibilityKind containing the property value.
     */
    public synchronized VisibilityKind getVisibility() {
        return this.visibility;
    }
    /**
     * Set the visibility property. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     * 
     * @param visibility the new visibility(a VisibilityKind) value. 
     */
    public synchronized void setVisibility(VisibilityKind visibility) {
        this.visibility = visibility;
    }
    /**
     * Get the isSpecification property. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     * 
     * @return a boolean containing the property value.
     */
    public synchronized boolean getIsSpecification() {
        return this.isSpecification;
    }
    /**
     * Set the isSpecification property. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     * 
     * @param isSpecification the new isSpecification(a boolean) value. 
     */
    public synchronized void setIsSpecification(boolean isSpecification) {
        this.isSpecification = isSpecification;
    }
    /**
     * Get the alias property. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     * 
     * @return a String containing the property value.
     */
    public synchronized String getAlias() {
        return this.alias;
    }
    /**
     * Set the alias property. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     * 
     * @param alias the new alias(a String) value. 
     */
    public synchronized void setAlias(String alias) {
        this.alias = alias;
    }
    /**
     * Get the tagged value list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @return the tagged value list. 
     */
    public synchronized List<TaggedValue> getTaggedValueList() {
        // Returns the live list, not a copy. Changes made through it affect this object directly
        // and happen outside this object's lock.
        return this.taggedValueList;
    }

    /**
     * Set the taggedValue list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param taggedValueList the new taggedValue list. 
     */    
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        // Stores the given list by reference, so later changes by the caller show up here. After
        // passing null, addTaggedValue and removeTaggedValue throw NullPointerException until a
        // list is set again. The same holds for every list setter below.
        this.taggedValueList = taggedValueList;
    }
 
    /**
     * Add a taggedValue to the taggedValue list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param taggedValue the taggedValue to be added to the list. 
     */        
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        // Duplicates are kept. Adding the same tagged value twice stores it twice.
        taggedValueList.add(taggedValue);
    }

    /**
     * Remove a taggedValue from the taggedValue list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param taggedValue the taggedValue to be removed from the list. 
     */        
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // Removes only the first element equal to the argument. If none matches, the list is left
        // unchanged.
        taggedValueList.remove(taggedValue);
    }
 
    /**
     * Get the reference value list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @return the reference value list. 
     */
    public synchronized List<TaggedValue> getReferenceValueList() {
        return this.referenceValueList;
    }

    /**
     * Set the referenceValue list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param referenceValueList the new referenceValue list. 
     */    
    public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
        this.referenceValueList = referenceValueList;
    }
 
    /**
     * Add a referenceValue to the referenceValue list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param referenceValue the referenceValue to be added to the list. 
     */        
    public synchronized void addReferenceValue(TaggedValue referenceValue) {
        referenceValueList.add(referenceValue);
    }

    /**
     * Remove a referenceValue from the referenceValue list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param referenceValue the referenceValue to be removed from the list. 
     */        
    public synchronized void removeReferenceValue(TaggedValue referenceValue) {
        referenceValueList.remove(referenceValue);
    }
 
    /**
     * Get the constraint list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @return the constraint list. 
     */
    public synchronized List<Constraint> getConstraintList() {
        return this.constraintList;
    }

    /**
     * Set the constraint list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param constraintList the new constraint list. 
     */    
    public synchronized void setConstraintList(List<Constraint> constraintList) {
        this.constraintList = constraintList;
    }
 
    /**
     * Add a constraint to the constraint list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param constraint the constraint to be added to the list. 
     */        
    public synchronized void addConstraint(Constraint constraint) {
        constraintList.add(constraint);
    }

    /**
     * Remove a constraint from the constraint list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param constraint the constraint to be removed from the list. 
     */        
    public synchronized void removeConstraint(Constraint constraint) {
        constraintList.remove(constraint);
    }
 
    /**
     * Get the stereotype list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @return the stereotype list. 
     */
    public synchronized List<Stereotype> getStereotypeList() {
        return this.stereotypeList;
    }

    /**
     * Set the stereotype list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param stereotypeList the new stereotype list. 
     */    
    public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
        this.stereotypeList = stereotypeList;
    }
 
    /**
     * Add a stereotype to the stereotype list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param stereotype the stereotype to be added to the list. 
     */        
    public synchronized void addStereotype(Stereotype stereotype) {
        stereotypeList.add(stereotype);
    }

    /**
     * Remove a stereotype from the stereotype list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param stereotype the stereotype to be removed from the list. 
     */        
    public synchronized void removeStereotype(Stereotype stereotype) {
        stereotypeList.remove(stereotype);
    }
 
    /**
     * Get the targetFlow list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @return the targetFlow list. 
     */
    public synchronized List<Flow> getTargetFlowList() {
        return this.targetFlowList;
    }

    /**
     * Set the targetFlow list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param targetFlowList the new targetFlow list. 
     */    
    public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
        this.targetFlowList = targetFlowList;
    }
 
    /**
     * Add a targetFlow to the targetFlow list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param targetFlow the targetFlow to be added to the list. 
     */        
    public synchronized void addTargetFlow(Flow targetFlow) {
        targetFlowList.add(targetFlow);
    }

    /**
     * Remove a targetFlow from the targetFlow list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param targetFlow the targetFlow to be removed from the list. 
     */        
    public synchronized void removeTargetFlow(Flow targetFlow) {
        targetFlowList.remove(targetFlow);
    }
 
    /**
     * Get the sourceFlow list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @return the sourceFlow list. 
     */
    public synchronized List<Flow> getSourceFlowList() {
        return this.sourceFlowList;
    }

    /**
     * Set the sourceFlow list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param sourceFlowList the new sourceFlow list. 
     */    
    public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
        this.sourceFlowList = sourceFlowList;
    }
 
    /**
     * Add a sourceFlow to the sourceFlow list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param sourceFlow the sourceFlow to be added to the list. 
     */        
    public synchronized void addSourceFlow(Flow sourceFlow) {
        sourceFlowList.add(sourceFlow);
    }

    /**
     * Remove a sourceFlow from the sourceFlow list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param sourceFlow the sourceFlow to be removed from the list. 
     */        
    public synchronized void removeSourceFlow(Flow sourceFlow) {
        sourceFlowList.remove(sourceFlow);
    }
 
    /**
     * Get the supplierDependency list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @return the supplierDependency list. 
     */
    public synchronized List<Dependency> getSupplierDependencyList() {
        return this.supplierDependencyList;
    }

    /**
     * Set the supplierDependency list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param supplierDependencyList the new supplierDependency list. 
     */    
    public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
        this.supplierDependencyList = supplierDependencyList;
    }
 
    /**
     * Add a supplierDependency to the supplierDependency list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param supplierDependency the supplierDependency to be added to the list. 
     */        
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        supplierDependencyList.add(supplierDependency);
    }

    /**
     * Remove a supplierDependency from the supplierDependency list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param supplierDependency the supplierDependency to be removed from the list. 
     */        
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        supplierDependencyList.remove(supplierDependency);
    }
 
    /**
     * Get the clientDependency list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @return the clientDependency list. 
     */
    public synchronized List<Dependency> getClientDependencyList() {
        return this.clientDependencyList;
    }

    /**
     * Set the clientDependency list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param clientDependencyList the new clientDependency list. 
     */    
    public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
        this.clientDependencyList = clientDependencyList;
    }
 
    /**
     * Add a clientDependency to the clientDependency list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param clientDependency the clientDependency to be added to the list. 
     */        
    public synchronized void addClientDependency(Dependency clientDependency) {
        clientDependencyList.add(clientDependency);
    }

    /**
     * Remove a clientDependency from the clientDependency list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param clientDependency the clientDependency to be removed from the list. 
     */        
    public synchronized void removeClientDependency(Dependency clientDependency) {
        clientDependencyList.remove(clientDependency);
    }
 
    /**
     * Get the container list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @return the container list. 
     */
    public synchronized List<Component> getContainerList() {
        return this.containerList;
    }

    /**
     * Set the container list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param containerList the new container list. 
     */    
    public synchronized void setContainerList(List<Component> containerList) {
        this.containerList = containerList;
    }
 
    /**
     * Add a container to the container list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param container the container to be added to the list. 
     */        
    public synchronized void addContainer(Component container) {
        containerList.add(container);
    }

    /**
     * Remove a container from the container list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param container the container to be removed from the list. 
     */        
    public synchronized void removeContainer(Component container) {
        containerList.remove(container);
    }
 
    /**
     * Get the comment list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @return the comment list. 
     */
    public synchronized List<Comment> getCommentList() {
        return this.commentList;
    }

    /**
     * Set the comment list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param commentList the new comment list. 
     */    
    public synchronized void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }
 
    /**
     * Add a comment to the comment list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param comment the comment to be added to the list. 
     */        
    public synchronized void addComment(Comment comment) {
        commentList.add(comment);
    }

    /**
     * Remove a comment from the comment list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param comment the comment to be removed from the list. 
     */        
    public synchronized void removeComment(Comment comment) {
        commentList.remove(comment);
    }
 
    /**
     * Get the presentation list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @return the presentation list. 
     */
    public synchronized List<PresentationElement> getPresentationList() {
        return this.presentationList;
    }

    /**
     * Set the presentation list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param presentationList the new presentation list. 
     */    
    public synchronized void setPresentationList(List<PresentationElement> presentationList) {
        this.presentationList = presentationList;
    }
 
    /**
     * Add a presentation to the presentation list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param presentation the presentation to be added to the list. 
     */        
    public synchronized void addPresentation(PresentationElement presentation) {
        presentationList.add(presentation);
    }

    /**
     * Remove a presentation from the presentation list. (inherited from
     * org.calrario.modelling.uml14.elements.ModelElement)
     *
     * @param presentation the presentation to be removed from the list. 
     */        
    public synchronized void removePresentation(PresentationElement presentation) {
        presentationList.remove(presentation);
    }
    /**
     * Null after the five-argument or no-argument constructor unless set later.
     */
    public synchronized ModelElement getTemplate() {
        return this.template;
    }

    public synchronized void setTemplate(ModelElement template) {
        this.template = template;
    }
 
    /**
     * Returns the live list, as with the other list getters.
     */
    public synchronized List<ModelElement> getTemplateParameterList() {
        return this.templateParameterList;
    }

    public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
        this.templateParameterList = templateParameterList;
    }
 
    public synchronized void addTemplateParameter(ModelElement templateParameter) {
        templateParameterList.add(templateParameter);
    }
    
    public synchronized void removeTemplateParameter(ModelElement templateParameter) {
        templateParameterList.remove(templateParameter);
    }
    
    /**
     * Null after the five-argument or no-argument constructor unless set later.
     */
    public synchronized Namespace getNamespace() {
        return this.namespace;
    }

    public synchronized void setNamespace(Namespace namespace) {
        this.namespace = namespace;
    }
 
    /**
     * The behaviors are StateMachine instances. Like every list here, this one is returned live
     * and not copied.
     */
    public synchronized List<StateMachine> getBehaviorList() {
        return this.behaviorList;
    }

    public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
        this.behaviorList = behaviorList;
    }
 
    public synchronized void addBehavior(StateMachine behavior) {
        behaviorList.add(behavior);
    }
    
    public synchronized void removeBehavior(StateMachine behavior) {
        behaviorList.remove(behavior);
    }
    
    /**
     * Outgoing and incoming transitions are kept in separate lists. Adding a transition to one
     * never adds it to the other, nor to the transition itself.
     */
    public synchronized List<Transition> getOutgoingList() {
        return this.outgoingList;
    }

    public synchronized void setOutgoingList(List<Transition> outgoingList) {
        this.outgoingList = outgoingList;
    }
 
    public synchronized void addOutgoing(Transition outgoing) {
        outgoingList.add(outgoing);
    }
    
    public synchronized void removeOutgoing(Transition outgoing) {
        outgoingList.remove(outgoing);
    }
    
    public synchronized List<Transition> getIncomingList() {
        return this.incomingList;
    }

    public synchronized void setIncomingList(List<Transition> incomingList) {
        this.incomingList = incomingList;
    }
 
    public synchronized void addIncoming(Transition incoming) {
        incomingList.add(incoming);
    }
    
    public synchronized void removeIncoming(Transition incoming) {
        incomingList.remove(incoming);
    }
    

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param obj  the reference object with which to compare.
     */
    public boolean equals(Object obj) {
        // check reference equality
        if (this == obj) {
            // A reference match returns before any getter runs. Because this class is abstract,
            // the runtime class of any instance is a strict subclass of it, so its superclass is
            // never Object. The guard below therefore always holds, and AbstractXmiObject.equals
            // is always consulted before the properties here.
            return true;
        }
        // check type
        if (!(obj instanceof AbstractSynchState)) {
            // The test is against this abstract type rather than getClass(), so instances of two
            // different concrete subclasses can compare equal when the base state and all five
            // properties match.
            return false;
        } else {
            // cast argument object
            AbstractSynchState other = (AbstractSynchState) obj;
            // construct equals-chain
            if (getClass().getSuperclass() != null
                && getClass().getSuperclass() != Object.class) {
                // other superclass between xmiObject and Object
                if(!super.equals(other)) {
                    // superClass objects do not match
                    return false;
                }
            }
            // compare properties
            if(!Objects.equals(getName(), other.getName())) {
                return false;
            }
            if(getBound()!=other.getBound()) {
                return false;
            }
            if(!Objects.equals(getVisibility(), other.getVisibility())) {
                return false;
            }
            if(getIsSpecification()!=other.getIsSpecification()) {
                return false;
            }
            if(!Objects.equals(getAlias(), other.getAlias())) {
                return false;
            }
    
            // Reached only when the base state, name, bound, visibility, isSpecification and alias
            // all match. The lists, the template and the namespace never take part, so two states
            // with different transitions or behaviors can still be equal.
            return true;
        }
    }

    /**
     * Calculate and return the objects hash code.
     *
     */
    public int hashCode() {
        // Uses the same five properties as equals, plus the base hash, so objects equal under
        // equals get equal hash codes. Example: with a base hash of 0, no name, bound 2, no
        // visibility, isSpecification false and no alias, the result goes 17 → 493 → 14299 →
        // 414671.
        int result = 17;

        // calculate hashCode-chain
        if (getClass().getSuperclass() != null
            && getClass().getSuperclass() != Object.class) {
            // add hash code of superclass
            result = 29 * result + super.hashCode();
        }
        // add hashCodes of properties
        if (getName() != null) {
            // A null name adds nothing, not even the multiplication by 29, so a null name hashes
            // the same as if this step were absent.
            result = 29 * result + getName().hashCode();
        }
        // The bound is added as is, so a negative bound lowers the result. The int arithmetic
        // wraps silently on overflow.
        result = 29 * result + getBound();
        if (getVisibility() != null) {
            result = 29 * result + getVisibility().hashCode();
        }
        // The boolean is folded in as 1 or 0.
        result = 29 * result + (getIsSpecification() ? 1 : 0);
        if (getAlias() != null) {
            result = 29 * result + getAlias().hashCode();
        }

        // The value depends on mutable properties. Changing name, bound, visibility,
        // isSpecification or alias while the object sits in a hash-based set or map leaves it
        // stored under the old hash.
        return result;
    }

    /**
     * Return a string representation of this.
     *
     */
    public String toString() {
        // The capacity of 64 is only a starting size, and the builder grows for longer names or
        // aliases.
        StringBuilder sb = new StringBuilder(64);
        sb.append("SynchState[");
        // Reads the fields directly without taking the lock. A null name, visibility or alias
        // prints as "null".
        sb.append("name: " + name);
        sb.append(", ");
        sb.append("bound: " + bound);
        sb.append(", ");
        sb.append("visibility: " + visibility);
        sb.append(", ");
        sb.append("isSpecification: " + isSpecification);
        sb.append(", ");
        sb.append("alias: " + alias);
        // Only the five plain properties are printed. The lists, the template and the namespace
        // are left out.
        sb.append("]");

        return sb.toString();
    }
}
