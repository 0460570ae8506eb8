package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.BooleanExpression;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Guard;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract base for UML guard elements. Equality and hashing cover only the scalar attributes
 * (name, expression, visibility, isSpecification, alias) plus whatever the base class compares.
 * The association lists, template and namespace never affect equals or hashCode.
 */
public abstract class AbstractGuard extends AbstractXmiObject implements Guard, Serializable {
	/**
	 * Changing this value makes streams written under the old value fail to deserialize.
	 * Serializing also requires every element held in the association lists to be serializable
	 * itself.
	 */
	private static final long serialVersionUID = 1L;

	// attributes
	private String name;
	private BooleanExpression expression;
	private VisibilityKind visibility;
	private boolean isSpecification;
	private String alias;

	// associations
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();
	private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();
	/**
	 * Association lists start empty and non-null, so add and remove work on a fresh instance. A
	 * setter that stores null makes the matching add and remove throw NullPointerException.
	 */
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
	 * Only the seven-argument constructor or setTemplate assigns this; otherwise it stays null.
	 */
	private ModelElement template = null;
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
	private Namespace namespace = null; //Namespace

	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

	/**
	 * Leaves every attribute at its default (null, or false for isSpecification) and every list
	 * empty.
	 */
	public AbstractGuard() {
		// Empty constructor
	}

	/**
	 * Lists are not taken as arguments; they start empty and are filled through the add methods or
	 * replaced by the setters.
	 */
	public AbstractGuard(String name, BooleanExpression expression,
			VisibilityKind visibility, boolean isSpecification, String alias,
			ModelElement template, Namespace namespace) {
		this.name = name;
		this.expression = expression;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;

		this.template = template;
		this.namespace = namespace;
	}

	/**
	 * Same as the longer constructor, but template and namespace stay null.
	 */
	public AbstractGuard(String name, BooleanExpression expression,
			VisibilityKind visibility, boolean isSpecification, String alias) {
		this.name = name;
		this.expression = expression;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
	}

	/**
	 * Returns the name of this model element.
	 * 
	 * @return the name
	 */
	public synchronized String getName() {
        // All accessors lock on this instance. equals, hashCode and toString do not lock.
        return name;
    }

	/**
	 * Sets the name of this model element.
	 * 
	 * @param name the name
	 */
	public synchronized void setName(String name) {
        this.name = name;
    }

	/**
	 * The boolean expression of this guard.
	 * 
	 * @return the expression
	 */
	public synchronized BooleanExpression getExpression() {
        return expression;
    }

	/**
	 * The boolean expression of this guard.
	 * 
	 * @param expression the expression
	 */
	public synchronized void setExpression(BooleanExpression expression) {
        this.expression = expression;
    }

	/**
	 * Controls access to this element.
	 * 
	 * @return the visibility
	 */
	public synchronized VisibilityKind getVisibility() {
        return visibility;
    }

	/**
	 * Controls access to this element.
	 * 
	 * @param visibility the visibility
	 */
	public synchronized void setVisibility(VisibilityKind visibility) {
        this.visibility = visibility;
    }

	/**
	 * Specifies whether the model element is only a specification.
	 * 
	 * @return the isSpecification
	 */
	public synchronized boolean getIsSpecification() {
        return isSpecification;
    }

	/**
	 * Specifies whether the model element is only a specification.
	 * 
	 * @param isSpecification the isSpecification
	 */
	public synchronized void setIsSpecification(boolean isSpecification) {
        this.isSpecification = isSpecification;
    }

	/**
	 * Is a local name given in the context of the namespace of the element; this name is not necessarily unique.
	 * 
	 * @return the alias
	 */
	public synchronized String getAlias() {
        return alias;
    }

	/**
	 * Is a local name given in the context of the namespace of the element; this name is not necessarily unique.
	 * 
	 * @param alias the alias
	 */
	public synchronized void setAlias(String alias) {
        this.alias = alias;
    }

	/**
	 * The tagged values of the element.
	 * 
	 * @return the taggedValueList
	 */
	public synchronized List<TaggedValue>  getTaggedValueList() {
        // Returns the live list, not a copy. Changes made by the caller show up in this element.
        // Iterating it outside a lock on this instance is not covered by the synchronized
        // accessors.
        return taggedValueList;
    }

	/**
	 * The tagged values of the element.
	 * 
	 * @param taggedValueList the taggedValueList
	 */
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        // Stores the given list itself, so later changes the caller makes to it are seen here.
        // Passing null breaks the add and remove methods. The same holds for every list setter
        // below.
        this.taggedValueList = taggedValueList;
    }

	/**
	 * Adds the taggedValue to the taggedValueList of this AbstractGuard.
	 * 
	 * @param taggedValue the taggedValue to add
	 */
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		// Duplicates are allowed. Adding the same tagged value twice stores two entries.
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * Removes the taggedValue from the taggedValueList of this AbstractGuard.
	 * 
	 * @param taggedValue the taggedValue to remove
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// Removes only the first entry equal to the argument. If there is no match the list is
		// left unchanged and no error is raised.
		this.taggedValueList.remove(taggedValue);
	}

	/**
	 * The reference values of the element.
	 * 
	 * @return the referenceValueList
	 */
	public synchronized List<TaggedValue>  getReferenceValueList() {
        return referenceValueList;
    }

	/**
	 * The reference values of the element.
	 * 
	 * @param referenceValueList the referenceValueList
	 */
	public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
        this.referenceValueList = referenceValueList;
    }

	/**
	 * Adds the referenceValue to the referenceValueList of this AbstractGuard.
	 * 
	 * @param referenceValue the referenceValue to add
	 */
	public synchronized void addReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.add(referenceValue);
	}

	/**
	 * Removes the referenceValue from the referenceValueList of this AbstractGuard.
	 * 
	 * @param referenceValue the referenceValue to remove
	 */
	public synchronized void removeReferenceValue(TaggedValue referenceValue) {
		this.referenceValueList.remove(referenceValue);
	}

	/**
	 * The constraints that must be met to be able to use a model element.
	 * 
	 * @return the constraintList
	 */
	public synchronized List<Constraint>  getConstraintList() {
        return constraintList;
    }

	/**
	 * The constraints that must be met to be able to use a model element.
	 * 
	 * @param constraintList the constraintList
	 */
	public synchronized void setConstraintList(List<Constraint> constraintList) {
        this.constraintList = constraintList;
    }

	/**
	 * Adds the constraint to the constraintList of this AbstractGuard.
	 * 
	 * @param constraint the constraint to add
	 */
	public synchronized void addConstraint(Constraint constraint) {
		this.constraintList.add(constraint);
	}

	/**
	 * Removes the constraint from the constraintList of this AbstractGuard.
	 * 
	 * @param constraint the constraint to remove
	 */
	public synchronized void removeConstraint(Constraint constraint) {
		this.constraintList.remove(constraint);
	}

	/**
	 * The stereotypes that extend the element.
	 * 
	 * @return the stereotypeList
	 */
	public synchronized List<Stereotype>  getStereotypeList() {
        return stereotypeList;
    }

	/**
	 * The stereotypes that extend the element.
	 * 
	 * @param stereotypeList the stereotypeList
	 */
	public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
        this.stereotypeList = stereotypeList;
    }

	/**
	 * Adds the stereotype to the stereotypeList of this AbstractGuard.
	 * 
	 * @param stereotype the stereotype to add
	 */
	public synchronized void addStereotype(Stereotype stereotype) {
		this.stereotypeList.add(stereotype);
	}

	/**
	 * Removes the stereotype from the stereotypeList of this AbstractGuard.
	 * 
	 * @param stereotype the stereotype to remove
	 */
	public synchronized void removeStereotype(Stereotype stereotype) {
		this.stereotypeList.remove(stereotype);
	}

	/**
	 * The flows for which the element is the target.
	 * 
	 * @return the targetFlowList
	 */
	public synchronized List<Flow>  getTargetFlowList() {
        return targetFlowList;
    }

	/**
	 * The flows for which the element is the target.
	 * 
	 * @param targetFlowList the targetFlowList
	 */
	public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
        this.targetFlowList = targetFlowList;
    }

	/**
	 * Adds the targetFlow to the targetFlowList of this AbstractGuard.
	 * 
	 * @param targetFlow the targetFlow to add
	 */
	public synchronized void addTargetFlow(Flow targetFlow) {
		this.targetFlowList.add(targetFlow);
	}

	/**
	 * Removes the targetFlow from the targetFlowList of this AbstractGuard.
	 * 
	 * @param targetFlow the targetFlow to remove
	 */
	public synchronized void removeTargetFlow(Flow targetFlow) {
		this.targetFlowList.remove(targetFlow);
	}

	/**
	 * The flows for which the element is the source.
	 * 
	 * @return the sourceFlowList
	 */
	public synchronized List<Flow>  getSourceFlowList() {
        return sourceFlowList;
    }

	/**
	 * The flows for which the element is the source.
	 * 
	 * @param sourceFlowList the sourceFlowList
	 */
	public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
        this.sourceFlowList = sourceFlowList;
    }

	/**
	 * Adds the sourceFlow to the sourceFlowList of this AbstractGuard.
	 * 
	 * @param sourceFlow the sourceFlow to add
	 */
	public synchronized void addSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.add(sourceFlow);
	}

	/**
	 * Removes the sourceFlow from the sourceFlowList of this AbstractGuard.
	 * 
	 * @param sourceFlow the sourceFlow to remove
	 */
	public synchronized void removeSourceFlow(Flow sourceFlow) {
		this.sourceFlowList.remove(sourceFlow);
	}

	/**
	 * The dependencies in which the element is the supplier.
	 * 
	 * @return the supplierDependencyList
	 */
	public synchronized List<Dependency>  getSupplierDependencyList() {
        return supplierDependencyList;
    }

	/**
	 * The dependencies in which the element is the supplier.
	 * 
	 * @param supplierDependencyList the supplierDependencyList
	 */
	public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
        this.supplierDependencyList = supplierDependencyList;
    }

	/**
	 * Adds the supplierDependency to the supplierDependencyList of this AbstractGuard.
	 * 
	 * @param supplierDependency the supplierDependency to add
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.add(supplierDependency);
	}

	/**
	 * Removes the supplierDependency from the supplierDependencyList of this AbstractGuard.
	 * 
	 * @param supplierDependency the supplierDependency to remove
	 */
	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		this.supplierDependencyList.remove(supplierDependency);
	}

	/**
	 * The dependencies in which the element is the client.
	 * 
	 * @return the clientDependencyList
	 */
	public synchronized List<Dependency>  getClientDependencyList() {
        return clientDependencyList;
    }

	/**
	 * The dependencies in which the element is the client.
	 * 
	 * @param clientDependencyList the clientDependencyList
	 */
	public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
        this.clientDependencyList = clientDependencyList;
    }

	/**
	 * Adds the clientDependency to the clientDependencyList of this AbstractGuard.
	 * 
	 * @param clientDependency the clientDependency to add
	 */
	public synchronized void addClientDependency(Dependency clientDependency) {
		this.clientDependencyList.add(clientDependency);
	}

	/**
	 * Removes the clientDependency from the clientDependencyList of this AbstractGuard.
	 * 
	 * @param clientDependency the clientDependency to remove
	 */
	public synchronized void removeClientDependency(Dependency clientDependency) {
		this.clientDependencyList.remove(clientDependency);
	}

	/**
	 * The component(s) in which the element resides in run time.
	 * 
	 * @return the containerList
	 */
	public synchronized List<Component>  getContainerList() {
        return containerList;
    }

	/**
	 * The component(s) in which the element resides in run time.
	 * 
	 * @param containerList the containerList
	 */
	public synchronized void setContainerList(List<Component> containerList) {
        this.containerList = containerList;
    }

	/**
	 * Adds the container to the containerList of this AbstractGuard.
	 * 
	 * @param container the container to add
	 */
	public synchronized void addContainer(Component container) {
		this.containerList.add(container);
	}

	/**
	 * Removes the container from the containerList of this AbstractGuard.
	 * 
	 * @param container the container to remove
	 */
	public synchronized void removeContainer(Component container) {
		this.containerList.remove(container);
	}

	/**
	 * The comments attached to the element.
	 * 
	 * @return the commentList
	 */
	public synchronized List<Comment>  getCommentList() {
        return commentList;
    }

	/**
	 * The comments attached to the element.
	 * 
	 * @param commentList the commentList
	 */
	public synchronized void setCommentList(List<Comment> commentList) {
        this.commentList = commentList;
    }

	/**
	 * Adds the comment to the commentList of this AbstractGuard.
	 * 
	 * @param comment the comment to add
	 */
	public synchronized void addComment(Comment comment) {
		this.commentList.add(comment);
	}

	/**
	 * Removes the comment from the commentList of this AbstractGuard.
	 * 
	 * @param comment the comment to remove
	 */
	public synchronized void removeComment(Comment comment) {
		this.commentList.remove(comment);
	}

	/**
	 * The presentations of the element.
	 * 
	 * @return the presentationList
	 */
	public synchronized List<PresentationElement>  getPresentationList() {
        return presentationList;
    }

	/**
	 * The presentations of the element.
	 * 
	 * @param presentationList the presentationList
	 */
	public synchronized void setPresentationList(List<PresentationElement> presentationList) {
        this.presentationList = presentationList;
    }

	/**
	 * Adds the presentation to the presentationList of this AbstractGuard.
	 * 
	 * @param presentation the presentation to add
	 */
	public synchronized void addPresentation(PresentationElement presentation) {
		this.presentationList.add(presentation);
	}

	/**
	 * Removes the presentation from the presentationList of this AbstractGuard.
	 * 
	 * @param presentation the presentation to remove
	 */
	public synchronized void removePresentation(PresentationElement presentation) {
		this.presentationList.remove(presentation);
	}

	/**
	 * The model element that acts as a template for the element.
	 * 
	 * @return the template
	 */
	public synchronized ModelElement getTemplate() {
        return template;
    }

	/**
	 * The model element that acts as a template for the element.
	 * 
	 * @param template the template
	 */
	public synchronized void setTemplate(ModelElement template) {
        this.template = template;
    }

	/**
	 * The parameters of the element.
	 * 
	 * @return the templateParameterList
	 */
	public synchronized List<ModelElement>  getTemplateParameterList() {
        return templateParameterList;
    }

	/**
	 * The parameters of the element.
	 * 
	 * @param templateParameterList the templateParameterList
	 */
	public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
        this.templateParameterList = templateParameterList;
    }

	/**
	 * Adds the templateParameter to the templateParameterList of this AbstractGuard.
	 * 
	 * @param templateParameter the templateParameter to add
	 */
	public synchronized void addTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.add(templateParameter);
	}

	/**
	 * Removes the templateParameter from the templateParameterList of this AbstractGuard.
	 * 
	 * @param templateParameter the templateParameter to remove
	 */
	public synchronized void removeTemplateParameter(ModelElement templateParameter) {
		this.templateParameterList.remove(templateParameter);
	}

	/**
	 * Namespace that contains this ModelElement.
	 * 
	 * @return the namespace
	 */
	public synchronized Namespace getNamespace() {
        return namespace;
    }

	/**
	 * Namespace that contains this ModelElement.
	 * 
	 * @param namespace the Namespace
	 */
	public synchronized void setNamespace(Namespace namespace) {
        this.namespace = namespace;
    }

	/**
	 * The state machines describing the behavior of the element.
	 * 
	 * @return the behaviorList
	 */
	public synchronized List<StateMachine>  getBehaviorList() {
        return behaviorList;
    }

	/**
	 * The state machines describing the behavior of the element.
	 * 
	 * @param behaviorList the behaviorList
	 */
	public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
        this.behaviorList = behaviorList;
    }

	/**
	 * Adds the behavior to the behaviorList of this AbstractGuard.
	 * 
	 * @param behavior the behavior to add
	 */
	public synchronized void addBehavior(StateMachine behavior) {
		this.behaviorList.add(behavior);
	}

	/**
	 * Removes the behavior from the behaviorList of this AbstractGuard.
	 * 
	 * @param behavior the behavior to remove
	 */
	public synchronized void removeBehavior(StateMachine behavior) {
		this.behaviorList.remove(behavior);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality is value-based over the attributes, and they are mutable. Changing name,
		// expression, visibility, isSpecification or alias while the element sits in a hash-based
		// collection leaves it under a stale hash.
		if (this == obj)
			return true;

		// The test uses instanceof, not a class comparison, so two different concrete subclasses
		// with equal attributes compare equal. A subclass that narrows this breaks symmetry with
		// instances of its sibling classes.
		if (!(obj instanceof AbstractGuard))
			return false;

		// Fields are read through the getters, so each read takes the other instance's lock
		// separately. The comparison as a whole is not atomic.
		final AbstractGuard other = (AbstractGuard) obj;

		// superclass check
		if ((this.getClass().getSuperclass() != null)
				&& (this.getClass().getSuperclass() != Object.class)) {
			// Every runtime class here extends at least AbstractGuard, so its superclass is never
			// null or Object. The test therefore always passes, and the base class's equality is
			// always required.
			if (!super.equals(other))
				return false;
		}

		// local field checks
		if (!Objects.equals(this.getName(), other.getName()))
			return false;

		// Objects.equals treats two nulls as equal, so an unset expression matches another unset
		// expression.
		if (!Objects.equals(this.getExpression(), other.getExpression()))
			return false;

		if (!Objects.equals(this.getVisibility(), other.getVisibility()))
			return false;

		// Compared directly because a primitive boolean cannot be null.
		if (this.getIsSpecification() != other.getIsSpecification())
			return false;

		if (!Objects.equals(this.getAlias(), other.getAlias()))
			return false;

		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Mixes the same fields that equals compares, so equal guards hash equally. The base class
		// hash is always included, for the same reason as the superclass check in equals. With
		// every attribute null, isSpecification false and base hash h, the result is 29 * (29 * 17
		// + h) = 29 * (493 + h), computed in int arithmetic that may wrap.
		int result = 17;

		// superclass hashcode
		if ((this.getClass().getSuperclass() != null)
				&& (this.getClass().getSuperclass() != Object.class))
			result = 29 * result + super.hashCode();

		// local field hashs
		if (this.getName() != null)
			result = 29 * result + this.getName().hashCode();

		// A null field is skipped entirely rather than mixed in as 0. Because equal guards have
		// the same fields null, they still hash the same.
		if (this.getExpression() != null)
			result = 29 * result + this.getExpression().hashCode();

		// The visibility hash is whatever VisibilityKind's hashCode returns for that value.
		if (this.getVisibility() != null)
			result = 29 * result + this.getVisibility().hashCode();

        // boolean field
        result = (29 * result) + (this.getIsSpecification() ? 1 : 0);
        
		// Alias is mixed in last, after the boolean. Reordering these steps changes every hash
		// value. Equal objects still agree, but any stored hashes stop matching.
		if (this.getAlias() != null)
			result = 29 * result + this.getAlias().hashCode();

		// Because every attribute can change, the result is stable only while no attribute
		// changes.
		return result;
	}

	/**
	 * Assembles the string representation of this element.
	 * 
	 * @return the string representing this element
	 */
	@Override
	public String toString() {
        // The 64 is only an initial capacity; the builder grows as needed for longer names or
        // expressions.
        final StringBuilder sb = new StringBuilder(64);
        sb.append("Guard[");
        // Reads the fields directly, without taking this instance's lock, so a concurrent setter
        // may be seen partly applied. A null attribute prints as "null".
        sb.append("name: " + this.name);
        sb.append(", ");
        // The expression appears in its own toString form.
        sb.append("expression: " + this.expression);
        sb.append(", ");
        sb.append("visibility: " + this.visibility);
        sb.append(", ");
        sb.append("isSpecification: " + this.isSpecification);
        sb.append(", ");
        sb.append("alias: " + this.alias);

        // Only attributes are printed. The association lists, template and namespace are left out,
        // so the output does not descend into related elements.
        sb.append("]");
		return sb.toString();
	}
}
