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
import org.calrario.modelling.uml14.elements.Interaction;
import org.calrario.modelling.uml14.elements.InteractionInstanceSet;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.Stimulus;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Base implementation of the represented interface.
 */
public abstract class AbstractInteractionInstanceSet extends AbstractXmiObject implements InteractionInstanceSet, Serializable {
    // implementation of interface attributes
    private String name;
    private VisibilityKind visibility;
    private boolean isSpecification;
    private String alias;
    // implementation of interface properties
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
     * Single-valued association ends start as null and stay null unless the full constructor or a
     * setter assigns them.
     */
    private ModelElement template = null;
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();
    private Namespace namespace = null;
    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();
    private List<Stimulus> participatingStimulusList = new ArrayList<Stimulus>();
    private Interaction interaction = null;
    /**
     * Fixed serial version for Serializable; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Standard constructor, default constructor
     */
    public AbstractInteractionInstanceSet() {
    }
    /**
     * Full constructor
     *
     * @param name reference to the name
     * @param visibility reference to the visibility
     * @param isSpecification reference to the is Specification
     * @param alias reference to the alias
     * @param template reference to the template
     * @param namespace reference to the namespace
     * @param interaction reference to the interaction
     */
    public AbstractInteractionInstanceSet(final String name, final VisibilityKind visibility, final boolean isSpecification, final String alias, final ModelElement template, final Namespace namespace, final Interaction interaction) {
        // The full constructor assigns the four attributes and the three single-valued ends; all
        // lists keep their empty initial values.
        this.name = name;      // set field value
        this.visibility = visibility;      // set field value
        this.isSpecification = isSpecification;      // set field value
        this.alias = alias;      // set field value
        this.template = template;
        this.namespace = namespace;
        this.interaction = interaction;
    }
    /**
     * Constructor without properties and association ends
     *
     * @param name reference to the name
     * @param visibility reference to the visibility
     * @param isSpecification reference to the is Specification
     * @param alias reference to the alias
     */
    public AbstractInteractionInstanceSet(final String name, final VisibilityKind visibility, final boolean isSpecification, final String alias) {
        // template, namespace and interaction are left null here.
        this.name = name;      // set field value
        this.visibility = visibility;      // set field value
        this.isSpecification = isSpecification;      // set field value
        this.alias = alias;      // set field value
    }
    /**
     * method to get the name of the NamedElement
     *
     * @return the name of the NamedElement
     */
    @Override
    public synchronized String getName() {
        // Getters and setters synchronize on this object, so each field access is atomic with
        // respect to the other synchronized methods of the same instance.
        return name;
    }
    /**
     * method to set the name of the NamedElement
     *
     * @param name the name of the NamedElement
     */
    @Override
    public synchronized void setName(final String name) {
        this.name = name;
    }
    /**
     * method to get the visibility of the NamedElement
     *
     * @return the visibility of the NamedElement
     */
    @Override
    public synchronized VisibilityKind getVisibility() {
        return visibility;
    }
    /**
     * method to set the visibility of the NamedElement
     *
     * @param visibility the visibility of the NamedElement
     */
    @Override
    public synchronized void setVisibility(final VisibilityKind visibility) {
        this.visibility = visibility;
    }
    /**
     * method to get the isSpecification of the InstanceSet
     *
     * @return the isSpecification of the InstanceSet
     */
    @Override
    public synchronized boolean getIsSpecification() {
        return isSpecification;
    }
    /**
     * method to set the isSpecification of the InstanceSet
     *
     * @param isSpecification the isSpecification of the InstanceSet
     */
    @Override
    public synchronized void setIsSpecification(final boolean isSpecification) {
        this.isSpecification = isSpecification;
    }
    /**
     * method to get the alias of the InteractionInstanceSet
     *
     * @return the alias of the InteractionInstanceSet
     */
    @Override
    public synchronized String getAlias() {
        return alias;
    }
    /**
     * method to set the alias of the InteractionInstanceSet
     *
     * @param alias the alias of the InteractionInstanceSet
     */
    @Override
    public synchronized void setAlias(final String alias) {
        this.alias = alias;
    }
    /**
     * method to get the list of taggedValues
     *
     * @return the list of taggedValues
     */
    @Override
    public synchronized List<TaggedValue> getTaggedValueList() {
        // Returns the list held by this object, not a copy; changes made through the returned
        // reference happen outside this object's monitor. The other list getters behave the same
        // way.
        return this.taggedValueList;
    }
    
    /**
     * method to set the list of taggedValues
     *
     * @param taggedValueList the list of taggedValues
     */
    @Override
    public synchronized void setTaggedValueList(final List<TaggedValue> taggedValueList) {
        // Stores the given list itself; later add and remove calls act on it, and a null argument
        // makes them throw NullPointerException. The other list setters behave the same way.
        this.taggedValueList = taggedValueList;
    }
    /**
    * method to add an item to the list of taggedValues
    *
    * @param taggedValue an item to be added to the list of taggedValues
    */
    @Override
    public synchronized void addTaggedValue(final TaggedValue taggedValue) {
        // The default ArrayList accepts duplicates and null, so adding the same value twice keeps
        // two entries.
        this.taggedValueList.add(taggedValue);
    }
    
    /**
    * method to remove an item from the list of taggedValues
    *
    * @param taggedValue an item to be removed from the list of taggedValues
    */
    @Override
    public synchronized void removeTaggedValue(final TaggedValue taggedValue) {
        // Removes only the first element equal to the argument, as decided by its equals; nothing
        // happens when no element matches.
        this.taggedValueList.remove(taggedValue);
    }
    /**
     * method to get the list of referenceValues
     *
     * @return the list of referenceValues
     */
    @Override
    public synchronized List<TaggedValue> getReferenceValueList() {
        return this.referenceValueList;
    }
    
    /**
     * method to set the list of referenceValues
     *
     * @param referenceValueList the list of referenceValues
     */
    @Override
    public synchronized void setReferenceValueList(final List<TaggedValue> referenceValueList) {
        this.referenceValueList = referenceValueList;
    }
    /**
    * method to add an item to the list of referenceValues
    *
    * @param referenceValue an item to be added to the list of referenceValues
    */
    @Override
    public synchronized void addReferenceValue(final TaggedValue referenceValue) {
        // Same rules as addTaggedValue: duplicates and null are kept by the default list.
        this.referenceValueList.add(referenceValue);
    }
    
    /**
    * method to remove an item from the list of referenceValues
    *
    * @param referenceValue an item to be removed from the list of referenceValues
    */
    @Override
    public synchronized void removeReferenceValue(final TaggedValue referenceValue) {
        // Removes the first equal element only; absent values are ignored.
        this.referenceValueList.remove(referenceValue);
    }
    /**
     * method to get the list of constraints
     *
     * @return the list of constraints
     */
    @Override
    public synchronized List<Constraint> getConstraintList() {
        return this.constraintList;
    }
    
    /**
     * method to set the list of constraints
     *
     * @param constraintList the list of constraints
     */
    @Override
    public synchronized void setConstraintList(final List<Constraint> constraintList) {
        this.constraintList = constraintList;
    }
    /**
    * method to add an item to the list of constraints
    *
    * @param constraint an item to be added to the list of constraints
    */
    @Override
    public synchronized void addConstraint(final Constraint constraint) {
        // Constraints are appended in call order; the list keeps insertion order.
        this.constraintList.add(constraint);
    }
    
    /**
    * method to remove an item from the list of constraints
    *
    * @param constraint an item to be removed from the list of constraints
    */
    @Override
    public synchronized void removeConstraint(final Constraint constraint) {
        this.constraintList.remove(constraint);
    }
    /**
     * method to get the list of stereotypes
     *
     * @return the list of stereotypes
     */
    @Override
    public synchronized List<Stereotype> getStereotypeList() {
        return this.stereotypeList;
    }
    
    /**
     * method to set the list of stereotypes
     *
     * @param stereotypeList the list of stereotypes
     */
    @Override
    public synchronized void setStereotypeList(final List<Stereotype> stereotypeList) {
        this.stereotypeList = stereotypeList;
    }
    /**
    * method to add an item to the list of stereotypes
    *
    * @param stereotype an item to be added to the list of stereotypes
    */
    @Override
    public synchronized void addStereotype(final Stereotype stereotype) {
        // A stereotype added twice appears twice; no uniqueness check is made.
        this.stereotypeList.add(stereotype);
    }
    
    /**
    * method to remove an item from the list of stereotypes
    *
    * @param stereotype an item to be removed from the list of stereotypes
    */
    @Override
    public synchronized void removeStereotype(final Stereotype stereotype) {
        this.stereotypeList.remove(stereotype);
    }
    /**
     * method to get the list of targetFlows
     *
     * @return the list of targetFlows
     */
    @Override
    public synchronized List<Flow> getTargetFlowList() {
        return this.targetFlowList;
    }
    
    /**
     * method to set the list of targetFlows
     *
     * @param targetFlowList the list of targetFlows
     */
    @Override
    public synchronized void setTargetFlowList(final List<Flow> targetFlowList) {
        this.targetFlowList = targetFlowList;
    }
    /**
    * method to add an item to the list of targetFlows
    *
    * @param targetFlow an item to be added to the list of targetFlows
    */
    @Override
    public synchronized void addTargetFlow(final Flow targetFlow) {
        // Target and source flows are held in separate lists; adding here does not touch
        // sourceFlowList.
        this.targetFlowList.add(targetFlow);
    }
    
    /**
    * method to remove an item from the list of targetFlows
    *
    * @param targetFlow an item to be removed from the list of targetFlows
    */
    @Override
    public synchronized void removeTargetFlow(final Flow targetFlow) {
        this.targetFlowList.remove(targetFlow);
    }
    /**
     * method to get the list of sourceFlows
     *
     * @return the list of sourceFlows
     */
    @Override
    public synchronized List<Flow> getSourceFlowList() {
        return this.sourceFlowList;
    }
    
    /**
     * method to set the list of sourceFlows
     *
     * @param sourceFlowList the list of sourceFlows
     */
    @Override
    public synchronized void setSourceFlowList(final List<Flow> sourceFlowList) {
        this.sourceFlowList = sourceFlowList;
    }
    /**
    * method to add an item to the list of sourceFlows
    *
    * @param sourceFlow an item to be added to the list of sourceFlows
    */
    @Override
    public synchronized void addSourceFlow(final Flow sourceFlow) {
        this.sourceFlowList.add(sourceFlow);
    }
    
    /**
    * method to remove an item from the list of sourceFlows
    *
    * @param sourceFlow an item to be removed from the list of sourceFlows
    */
    @Override
    public synchronized void removeSourceFlow(final Flow sourceFlow) {
        this.sourceFlowList.remove(sourceFlow);
    }
    /**
     * method to get the list of supplierDependencies
     *
     * @return the list of supplierDependencies
     */
    @Override
    public synchronized List<Dependency> getSupplierDependencyList() {
        return this.supplierDependencyList;
    }
    
    /**
     * method to set the list of supplierDependencies
     *
     * @param supplierDependencyList the list of supplierDependencies
     */
    @Override
    public synchronized void setSupplierDependencyList(final List<Dependency> supplierDependencyList) {
        this.supplierDependencyList = supplierDependencyList;
    }
    /**
    * method to add an item to the list of supplierDependencies
    *
    * @param supplierDependency an item to be added to the list of supplierDependencies
    */
    @Override
    public synchronized void addSupplierDependency(final Dependency supplierDependency) {
        // Supplier and client dependencies are held in separate lists; adding here does not touch
        // clientDependencyList.
        this.supplierDependencyList.add(supplierDependency);
    }
    
    /**
    * method to remove an item from the list of supplierDependencies
    *
    * @param supplierDependency an item to be removed from the list of supplierDependencies
    */
    @Override
    public synchronized void removeSupplierDependency(final Dependency supplierDependency) {
        this.supplierDependencyList.remove(supplierDependency);
    }
    /**
     * method to get the list of clientDependencies
     *
     * @return the list of clientDependencies
     */
    @Override
    public synchronized List<Dependency> getClientDependencyList() {
        return this.clientDependencyList;
    }
    
    /**
     * method to set the list of clientDependencies
     *
     * @param clientDependencyList the list of clientDependencies
     */
    @Override
    public synchronized void setClientDependencyList(final List<Dependency> clientDependencyList) {
        this.clientDependencyList = clientDependencyList;
    }
    /**
    * method to add an item to the list of clientDependencies
    *
    * @param clientDependency an item to be added to the list of clientDependencies
    */
    @Override
    public synchronized void addClientDependency(final Dependency clientDependency) {
        this.clientDependencyList.add(clientDependency);
    }
    
    /**
    * method to remove an item from the list of clientDependencies
    *
    * @param clientDependency an item to be removed from the list of clientDependencies
    */
    @Override
    public synchronized void removeClientDependency(final Dependency clientDependency) {
        this.clientDependencyList.remove(clientDependency);
    }
    /**
     * method to get the list of containers
     *
     * @return the list of containers
     */
    @Override
    public synchronized List<Component> getContainerList() {
        return this.containerList;
    }
    
    /**
     * method to set the list of containers
     *
     * @param containerList the list of containers
     */
    @Override
    public synchronized void setContainerList(final List<Component> containerList) {
        this.containerList = containerList;
    }
    /**
    * method to add an item to the list of containers
    *
    * @param container an item to be added to the list of containers
    */
    @Override
    public synchronized void addContainer(final Component container) {
        // No back reference is set on the container; only this side of the association is updated.
        this.containerList.add(container);
    }
    
    /**
    * method to remove an item from the list of containers
    *
    * @param container an item to be removed from the list of containers
    */
    @Override
    public synchronized void removeContainer(final Component container) {
        this.containerList.remove(container);
    }
    /**
     * method to get the list of comments
     *
     * @return the list of comments
     */
    @Override
    public synchronized List<Comment> getCommentList() {
        return this.commentList;
    }
    
    /**
     * method to set the list of comments
     *
     * @param commentList the list of comments
     */
    @Override
    public synchronized void setCommentList(final List<Comment> commentList) {
        this.commentList = commentList;
    }
    /**
    * method to add an item to the list of comments
    *
    * @param comment an item to be added to the list of comments
    */
    @Override
    public synchronized void addComment(final Comment comment) {
        // No back reference is set on the comment; only this side is updated.
        this.commentList.add(comment);
    }
    
    /**
    * method to remove an item from the list of comments
    *
    * @param comment an item to be removed from the list of comments
    */
    @Override
    public synchronized void removeComment(final Comment comment) {
        this.commentList.remove(comment);
    }
    /**
     * method to get the list of presentations
     *
     * @return the list of presentations
     */
    @Override
    public synchronized List<PresentationElement> getPresentationList() {
        return this.presentationList;
    }
    
    /**
     * method to set the list of presentations
     *
     * @param presentationList the list of presentations
     */
    @Override
    public synchronized void setPresentationList(final List<PresentationElement> presentationList) {
        this.presentationList = presentationList;
    }
    /**
    * method to add an item to the list of presentations
    *
    * @param presentation an item to be added to the list of presentations
    */
    @Override
    public synchronized void addPresentation(final PresentationElement presentation) {
        this.presentationList.add(presentation);
    }
    
    /**
    * method to remove an item from the list of presentations
    *
    * @param presentation an item to be removed from the list of presentations
    */
    @Override
    public synchronized void removePresentation(final PresentationElement presentation) {
        this.presentationList.remove(presentation);
    }
    /**
     * method to get the template of the ModelElement
     *
     * @return the template of the ModelElement
     */
    @Override
    public synchronized ModelElement getTemplate() {
        return template;
    }
    /**
     * method to set the template of the ModelElement
     *
     * @param template the template of the ModelElement
     */
    @Override
    public synchronized void setTemplate(final ModelElement template) {
        // Replaces the reference only; templateParameterList is left unchanged.
        this.template = template;
    }
    /**
     * method to get the list of templateParameters
     *
     * @return the list of templateParameters
     */
    @Override
    public synchronized List<ModelElement> getTemplateParameterList() {
        return this.templateParameterList;
    }
    
    /**
     * method to set the list of templateParameters
     *
     * @param templateParameterList the list of templateParameters
     */
    @Override
    public synchronized void setTemplateParameterList(final List<ModelElement> templateParameterList) {
        this.templateParameterList = templateParameterList;
    }
    /**
    * method to add an item to the list of templateParameters
    *
    * @param templateParameter an item to be added to the list of templateParameters
    */
    @Override
    public synchronized void addTemplateParameter(final ModelElement templateParameter) {
        this.templateParameterList.add(templateParameter);
    }
    
    /**
    * method to remove an item from the list of templateParameters
    *
    * @param templateParameter an item to be removed from the list of templateParameters
    */
    @Override
    public synchronized void removeTemplateParameter(final ModelElement templateParameter) {
        this.templateParameterList.remove(templateParameter);
    }
    /**
     * method to get the namespace of the ModelElement
     *
     * @return the namespace of the ModelElement
     */
    @Override
    public synchronized Namespace getNamespace() {
        return namespace;
    }
    /**
     * method to set the namespace of the ModelElement
     *
     * @param namespace the namespace of the ModelElement
     */
    @Override
    public synchronized void setNamespace(final Namespace namespace) {
        // Replaces the reference only; nothing is added to or removed from any namespace.
        this.namespace = namespace;
    }
    /**
     * method to get the list of behaviors
     *
     * @return the list of behaviors
     */
    @Override
    public synchronized List<StateMachine> getBehaviorList() {
        return this.behaviorList;
    }
    
    /**
     * method to set the list of behaviors
     *
     * @param behaviorList the list of behaviors
     */
    @Override
    public synchronized void setBehaviorList(final List<StateMachine> behaviorList) {
        this.behaviorList = behaviorList;
    }
    /**
    * method to add an item to the list of behaviors
    *
    * @param behavior an item to be added to the list of behaviors
    */
    @Override
    public synchronized void addBehavior(final StateMachine behavior) {
        // Only this side of the association is updated; the state machine is not told about this
        // element.
        this.behaviorList.add(behavior);
    }
    
    /**
    * method to remove an item from the list of behaviors
    *
    * @param behavior an item to be removed from the list of behaviors
    */
    @Override
    public synchronized void removeBehavior(final StateMachine behavior) {
        this.behaviorList.remove(behavior);
    }
    /**
     * method to get the list of participatingStimuluss
     *
     * @return the list of participatingStimuluss
     */
    @Override
    public synchronized List<Stimulus> getParticipatingStimulusList() {
        return this.participatingStimulusList;
    }
    
    /**
     * method to set the list of participatingStimuluss
     *
     * @param participatingStimulusList the list of participatingStimuluss
     */
    @Override
    public synchronized void setParticipatingStimulusList(final List<Stimulus> participatingStimulusList) {
        this.participatingStimulusList = participatingStimulusList;
    }
    /**
    * method to add an item to the list of participatingStimuluss
    *
    * @param participatingStimulus an item to be added to the list of participatingStimuluss
    */
    @Override
    public synchronized void addParticipatingStimulus(final Stimulus participatingStimulus) {
        // Only this side of the association is updated; the stimulus is not told about this
        // element.
        this.participatingStimulusList.add(participatingStimulus);
    }
    
    /**
    * method to remove an item from the list of participatingStimuluss
    *
    * @param participatingStimulus an item to be removed from the list of participatingStimuluss
    */
    @Override
    public synchronized void removeParticipatingStimulus(final Stimulus participatingStimulus) {
        this.participatingStimulusList.remove(participatingStimulus);
    }
    /**
     * method to get the interaction of the InteractionInstanceSet
     *
     * @return the interaction of the InteractionInstanceSet
     */
    @Override
    public synchronized Interaction getInteraction() {
        return interaction;
    }
    /**
     * method to set the interaction of the InteractionInstanceSet
     *
     * @param interaction the interaction of the InteractionInstanceSet
     */
    @Override
    public synchronized void setInteraction(final Interaction interaction) {
        // Replaces the reference only; the interaction is not updated to refer back to this set.
        this.interaction = interaction;
    }
    /**
     * equals method for implementing the equals() semantics of this class
     */
    @Override
    public boolean equals(Object obj) {
        // Identity short-cut: the same instance is always equal to itself without consulting any
        // getter.
        if (this == obj) {
            return true;
        }
        // instanceof accepts any subclass, so instances of two different concrete subclasses can
        // compare equal when the superclass check and the four attributes agree.
        if (!(obj instanceof AbstractInteractionInstanceSet)) {
            return false;
        }
        final AbstractInteractionInstanceSet other = (AbstractInteractionInstanceSet) obj;
        // The class is abstract, so the runtime class is always a subclass and its superclass is
        // never Object; this test therefore always passes and the superclass equality is always
        // consulted first.
        if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
            if (!super.equals(other)) {
                return false;
            }
        }
        // Only name, visibility, isSpecification and alias take part in equality; none of the
        // lists and none of template, namespace or interaction is compared.
        if (Objects.equals(getName(), other.getName()) == false) {
            return false;
        }
        if (Objects.equals(getVisibility(), other.getVisibility()) == false) {
            return false;
        }
        // Primitive boolean, compared directly.
        if (getIsSpecification() != other.getIsSpecification()) {
            return false;
        }
        if (Objects.equals(getAlias(), other.getAlias()) == false) {
            return false;
        }
        return true;
    }

    /**
     * hashCode() method according to equals()
     */
    @Override
    public int hashCode() {
        // Uses the same four attributes as equals, so equal objects hash equally as long as those
        // attributes are not changed while the object is a key in a hash-based collection.
        int result = 17;
        // Always true for the same reason as in equals, so the superclass hash is always folded in
        // first, keeping hashCode consistent with equals.
        if (getClass().getSuperclass() != null && getClass().getSuperclass() != Object.class) {
            result = 29 * result + super.hashCode();
        }
        
        // A null attribute is skipped rather than contributing a term.
        if (getName() != null) {
            result = 29 * result + getName().hashCode();
        }
        if (getVisibility() != null) {
            result = 29 * result + getVisibility().hashCode();
        }
        // The boolean always contributes, as 1 or 0. With super hash h, name, visibility and alias
        // null and isSpecification true, the result is 29 * (29 * 17 + h) + 1 = 14298 + 29h.
        result = 29 * result + (getIsSpecification() ? 1 : 0);
        if (getAlias() != null) {
            result = 29 * result + getAlias().hashCode();
        }
        return result;
    }

    /**
     * toString() method
     */
    @Override
    public String toString() {
        // 64 is only the starting capacity; the builder grows when the text is longer.
        StringBuilder sb = new StringBuilder(64);
        sb.append("InteractionInstanceSet[");
        // String concatenation prints a null attribute as "null". These reads go straight to the
        // fields rather than through the synchronized getters.
        sb.append("name: " + this.name);
        sb.append(", ");
        sb.append("visibility: " + this.visibility);
        sb.append(", ");
        sb.append("isSpecification: " + this.isSpecification);
        sb.append(", ");
        sb.append("alias: " + this.alias);
        sb.append("]");
        return sb.toString();
    }
}
