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
import org.calrario.modelling.uml14.elements.Extend;
import org.calrario.modelling.uml14.elements.ExtensionPoint;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.elements.UseCase;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract base implementation of the UML 1.4 Extend element.
 */
public abstract class AbstractExtend extends AbstractXmiObject implements Extend, Serializable {

	/**
	 * Serial version uid.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Name of this AbstractExtend.
	 */	
	private String name;

	/**
	 * Condition of this AbstractExtend.
	 */
	private BooleanExpression condition;

	/**
	 * Visibility of this AbstractExtend.
	 */
	private VisibilityKind visibility;

	/**
	 * IsSpecification of this AbstractExtend.
	 */
	private boolean isSpecification;

	/**
	 * Alias of this AbstractExtend.
	 */
	private String alias;

	/**
	 * TaggedValueList of this AbstractExtend.
	 */
	private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

	/**
	 * ReferenceValueList of this AbstractExtend.
	 */
	private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

	/**
	 * ConstraintList of this AbstractExtend.
	 */
	private List<Constraint> constraintList = new ArrayList<Constraint>();

	/**
	 * StereotypeList of this AbstractExtend.
	 */
	private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

	/**
	 * TargetFlowList of this AbstractExtend.
	 */
	private List<Flow> targetFlowList = new ArrayList<Flow>();

	/**
	 * SourceFlowList of this AbstractExtend.
	 */
	private List<Flow> sourceFlowList = new ArrayList<Flow>();

	/**
	 * SupplierDependencyList of this AbstractExtend.
	 */
	private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

	/**
	 * ClientDependencyList of this AbstractExtend.
	 */
	private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

	/**
	 * ContainerList of this AbstractExtend.
	 */
	private List<Component> containerList = new ArrayList<Component>();

	/**
	 * CommentList of this AbstractExtend.
	 */
	private List<Comment> commentList = new ArrayList<Comment>();

	/**
	 * PresentationList of this AbstractExtend.
	 */
	private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

	/**
	 * Template of this AbstractExtend.
	 */
	private ModelElement template = null;

	/**
	 * TemplateParameterList of this AbstractExtend.
	 */
	private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

	/**
	 * Namespace of this AbstractExtend.
	 */
	private Namespace namespace = null;

	/**
	 * BehaviorList of this AbstractExtend.
	 */
	private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

	/**
	 * ExtensionPointList of this AbstractExtend.
	 */
	private List<ExtensionPoint> extensionPointList = new ArrayList<ExtensionPoint>();

	/**
	 * Extension of this AbstractExtend.
	 */
	private UseCase extension = null;

	/**
	 * Base of this AbstractExtend.
	 */
	private UseCase base = null;
 
	/**
	 * Default constructor for beans.
	 */
	public AbstractExtend() {
	}

	/**
	 * Constructor.
	 *
	 * @param name Name of the Extend.
	 * @param condition Condition of the Extend.
	 * @param visibility Visibility of the Extend.
	 * @param isSpecification IsSpecification of the Extend.
	 * @param alias Alias of the Extend.
	 * @param template Template of the Extend.
	 * @param namespace Namespace of the Extend.
	 * @param extension Extension of the Extend.
	 * @param base Base of the Extend.
	 */
	public AbstractExtend(String name, BooleanExpression condition, VisibilityKind visibility, boolean isSpecification, String alias, ModelElement template, Namespace namespace, UseCase extension, UseCase base) {
		// Neither constructor touches the lists; they always start empty.
		this.name = name;
		this.condition = condition;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.template = template;
		this.namespace = namespace;
		this.extension = extension;
		this.base = base;
	}

	/**
	 * Constructor.
	 *
	 * @param name Name of the Extend.
	 * @param condition Condition of the Extend.
	 * @param visibility Visibility of the Extend.
	 * @param isSpecification IsSpecification of the Extend.
	 * @param alias Alias of the Extend.
	 * @param extension Extension of the Extend.
	 * @param base Base of the Extend.
	 */
	public AbstractExtend(String name, BooleanExpression condition, VisibilityKind visibility, boolean isSpecification, String alias, UseCase extension, UseCase base) {
		// Template and namespace stay null with this constructor.
		this.name = name;
		this.condition = condition;
		this.visibility = visibility;
		this.isSpecification = isSpecification;
		this.alias = alias;
		this.extension = extension;
		this.base = base;
	}

	@Override
	public synchronized String getName() {
		return this.name;
	}

	@Override
	public synchronized void setName(String name) {
		this.name = name;
	}

	@Override
	public synchronized BooleanExpression getCondition() {
		return this.condition;
	}

	@Override
	public synchronized void setCondition(BooleanExpression condition) {
		this.condition = condition;
	}

	@Override
	public synchronized VisibilityKind getVisibility() {
		return this.visibility;
	}

	@Override
	public synchronized void setVisibility(VisibilityKind visibility) {
		this.visibility = visibility;
	}

	@Override
	public synchronized boolean getIsSpecification() {
		return this.isSpecification;
	}

	@Override
	public synchronized void setIsSpecification(boolean isSpecification) {
		this.isSpecification = isSpecification;
	}

	@Override
	public synchronized String getAlias() {
		return this.alias;
	}

	@Override
	public synchronized void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Returns the live list, not a copy. Changes made through it skip this object's lock. The same
	 * holds for every list getter below.
	 */
	@Override
	public synchronized List<TaggedValue> getTaggedValueList() {
		return this.taggedValueList;
	}

	/**
	 * Stores the caller's list as given, so later changes by the caller show up here. Passing null
	 * makes the matching add and remove throw NullPointerException. The same holds for every list
	 * setter below.
	 */
	@Override
	public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
		this.taggedValueList = taggedValueList;
	}

	/**
	 * ArrayList keeps duplicates and null elements; adding the same value twice stores it twice.
	 */
	@Override
	public synchronized void addTaggedValue(TaggedValue taggedValue) {
		this.taggedValueList.add(taggedValue);
	}

	/**
	 * Removes only the first element equal by equals. Removing an absent element changes nothing
	 * and raises no error.
	 */
	@Override
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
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
		this.namespace = namespace;
	}

	@Override
	public synchronized List<StateMachine> getBehaviorList() {
		return this.behaviorList;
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
	public synchronized List<ExtensionPoint> getExtensionPointList() {
		return this.extensionPointList;
	}

	@Override
	public synchronized void setExtensionPointList(List<ExtensionPoint> extensionPointList) {
		this.extensionPointList = extensionPointList;
	}

	@Override
	public synchronized void addExtensionPoint(ExtensionPoint extensionPoint) {
		this.extensionPointList.add(extensionPoint);
	}

	@Override
	public synchronized void removeExtensionPoint(ExtensionPoint extensionPoint) {
		this.extensionPointList.remove(extensionPoint);
	}

	@Override
	public synchronized UseCase getExtension() {
		return this.extension;
	}

	@Override
	public synchronized void setExtension(UseCase extension) {
		this.extension = extension;
	}

	@Override
	public synchronized UseCase getBase() {
		return this.base;
	}

	@Override
	public synchronized void setBase(UseCase base) {
		this.base = base;
	}

	/**
	 * Determines if given object equals this one.
	 *
	 * @param obj Object to compare.
	 * @return <code>true</code> if objects are equal otherwise <code>
	 *         false</code>.
	 */
	@Override
	public boolean equals(final Object obj) {
		// Equality covers only the scalar attributes: name, condition, visibility, isSpecification
		// and alias. The lists, template, namespace, extension and base are ignored, so two
		// Extends linking different use cases can still be equal. Each getter takes the lock of
		// this or other on its own, so the comparison is not an atomic snapshot if another thread
		// sets fields meanwhile.
		if (this == obj) return true;
		// Accepts any subclass of AbstractExtend, so instances of two different concrete
		// subclasses can be equal when the checks below agree.
		if (!(obj instanceof AbstractExtend)) return false;
		// Because this class is abstract, the runtime class's superclass is AbstractExtend or one
		// of its subclasses, never Object, so the check below always consults
		// AbstractXmiObject.equals.
		AbstractExtend other = (AbstractExtend) obj;
		// Call equals() of super class if super class is not Object
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class && !super.equals(other)) {
			return false;
		}
		// Compare name with other
		if (!Objects.equals(getName(), other.getName())) {
			// Objects.equals treats two nulls as equal and a null against a non-null as unequal.
			return false;
		}
		// Compare condition with other
		if (!Objects.equals(getCondition(), other.getCondition())) {
			return false;
		}
		// Compare visibility with other
		if (!Objects.equals(getVisibility(), other.getVisibility())) {
			return false;
		}
		// Compare isSpecification with other
		if (getIsSpecification() != other.getIsSpecification()) {
			return false;
		}
		// Compare alias with other
		if (!Objects.equals(getAlias(), other.getAlias())) {
			return false;
		}
		return true;
	}

	/**
	 * Returns hash code of this object.
	 *
	 * @return Hash code as <code>int</code>.
	 */
	@Override
	public int hashCode() {
		// Uses exactly the fields equals compares, so equal objects give equal hashes. Example
		// with every field null and isSpecification false, where h is the superclass hash: 29 *
		// (29 * 17 + h) + 0 = 14297 + 29 * h.
		int result = 17;
		// Add superclass hashCode() if superclass is not object
		if (this.getClass().getSuperclass() != null && this.getClass().getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		// Add hash code of name
		if (getName() != null) {
			// A null field is skipped instead of adding a constant. Equal objects have the same
			// fields null, so they skip the same steps.
			result = 29 * result + getName().hashCode();
		}
		// Add hash code of condition
		if (getCondition() != null) {
			result = 29 * result + getCondition().hashCode();
		}
		// Add hash code of visibility
		if (getVisibility() != null) {
			result = 29 * result + getVisibility().hashCode();
		}
		// Add hash code of isSpecification
		result = 29 * result + (getIsSpecification() ? 1 : 0);
		// Add hash code of alias
		if (getAlias() != null) {
			result = 29 * result + getAlias().hashCode();
		}
		// int arithmetic wraps silently on overflow. The hash depends on mutable fields, so
		// changing any of them while the object is in a HashSet or is a HashMap key makes it
		// unfindable there.
		return result;
	}

	/**
	 * Returns string representation of this Extend.
	 *
	 * @return String representation of this class.
	 */
	@Override
	public String toString() {
		// Reads the fields directly without taking the lock, unlike the getters. Null fields print
		// as "null". Condition is shown through its own toString. 64 is only the starting capacity
		// and grows as needed.
		StringBuilder sb = new StringBuilder(64);
		sb.append("Extend[");
		sb.append("name: " + name);
		sb.append(", ");
		sb.append("condition: " + condition);
		sb.append(", ");
		sb.append("visibility: " + visibility);
		sb.append(", ");
		sb.append("isSpecification: " + isSpecification);
		sb.append(", ");
		sb.append("alias: " + alias);
		sb.append("]");
		return sb.toString();
	}

}
