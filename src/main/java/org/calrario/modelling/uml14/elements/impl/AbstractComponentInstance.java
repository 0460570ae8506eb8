package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.AttributeLink;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.ClassifierRole;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.ComponentInstance;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Instance;
import org.calrario.modelling.uml14.elements.Link;
import org.calrario.modelling.uml14.elements.LinkEnd;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.VisibilityKind;

/** Abstract superclass for ComponentInstance. */
public abstract class AbstractComponentInstance extends AbstractXmiObject 
    implements ComponentInstance, Serializable {

    /** Serial Version UID. */
    private static final long serialVersionUID =1L;
    
    /** Name property. */
    private String name;
    
    /** Visibility property. */
    private VisibilityKind visibility;
    
    /** IsSpecification property. */
    private boolean isSpecification;
    
    /** Alias property. */
    private String alias;
    
    /** TaggedValueList property. */
    private List<TaggedValue> taggedValueList=new ArrayList<TaggedValue>();
    
    /** ReferenceValueList property. */
    private List<TaggedValue> referenceValueList=new ArrayList<TaggedValue>();
    
    /** ConstraintList property. */
    private List<Constraint> constraintList=new ArrayList<Constraint>();
    
    /** StereotypeList property. */
    private List<Stereotype> stereotypeList=new ArrayList<Stereotype>();
    
    /** TargetFlowList property. */
    private List<Flow> targetFlowList=new ArrayList<Flow>();
    
    /** SourceFlowList property. */
    private List<Flow> sourceFlowList=new ArrayList<Flow>();
    
    /** SupplierDependencyList property. */
    private List<Dependency> supplierDependencyList=new ArrayList<Dependency>();
    
    /** ClientDependencyList property. */
    private List<Dependency> clientDependencyList=new ArrayList<Dependency>();
    
    /** ContainerList property. */
    private List<Component> containerList=new ArrayList<Component>();
    
    /** CommentList property. */
    private List<Comment> commentList=new ArrayList<Comment>();
    
    /** PresentationList property. */
    private List<PresentationElement> presentationList=new ArrayList<PresentationElement>();
    
    /** Template property. */
    private ModelElement template=null;
    
    /** TemplateParameterList property. */
    private List<ModelElement> templateParameterList=new ArrayList<ModelElement>();
    
    /** Namespace property. */
    private Namespace namespace=null;
    
    /** BehaviorList property. */
    private List<StateMachine> behaviorList=new ArrayList<StateMachine>();
    
    /** ClassifierList property. */
    private List<Classifier> classifierList=new ArrayList<Classifier>();
    
    /** OwnedInstanceList property. */
    private List<Instance> ownedInstanceList=new ArrayList<Instance>();
    
    /** SlotList property. */
    private List<AttributeLink> slotList=new ArrayList<AttributeLink>();
    
    /** LinkEndList property. */
    private List<LinkEnd> linkEndList=new ArrayList<LinkEnd>();
    
    /** OwnerLinkList property. */
    private List<Link> ownerLinkList=new ArrayList<Link>();
    
    /** PlayedRoleList property. */
    private List<ClassifierRole> playedRoleList=new ArrayList<ClassifierRole>();
    
    /** ResidentList property. */
    private List<Instance> residentList=new ArrayList<Instance>();
    
    /** Default Constructor. */
    public AbstractComponentInstance() {
    }
    
    /**
     * All lists start empty regardless of which constructor is used. None of the arguments are
     * checked, so null is stored as given.
     */
    public AbstractComponentInstance( String name, 
             VisibilityKind visibility, 
             boolean isSpecification, 
             String alias, 
             ModelElement template, 
             Namespace namespace) {
        // The six values are assigned in declaration order. No other field depends on them, so the
        // order has no effect.
        this.name=name;
        this.visibility=visibility;
        this.isSpecification=isSpecification;
        this.alias=alias;
        this.template=template;
        this.namespace=namespace;
    }
    /**
     * Template and namespace stay null here, exactly as with the default constructor.
     */
    public AbstractComponentInstance(
        String name,
        VisibilityKind visibility,
        boolean isSpecification,
        String alias) {
        this.name=name;
        this.visibility=visibility;
        this.isSpecification=isSpecification;
        this.alias=alias;
    }
    /** Get name.
     * @return String name
     */
    synchronized public String getName()  {
        // All accessors lock on this instance, so a get never sees a half-finished set from
        // another thread.
        return name;
    }

    /** Set name.
	 * @param String name
	 */
	synchronized public void setName(String name) {
	    // No validation; a null name is accepted and hashCode tolerates it.
	    this.name=name;
	}
    /** Get visibility.
     * @return VisibilityKind visibility
     */
    synchronized public VisibilityKind getVisibility()  {
        return visibility;
    }

    /** Set visibility.
	 * @param VisibilityKind visibility
	 */
	synchronized public void setVisibility(VisibilityKind visibility) {
	    this.visibility=visibility;
	}
    /** Get isSpecification.
     * @return boolean isSpecification
     */
    synchronized public boolean getIsSpecification()  {
        // The default constructor leaves this false.
        return isSpecification;
    }

    /** Set isSpecification.
	 * @param boolean isSpecification
	 */
	synchronized public void setIsSpecification(boolean isSpecification) {
	    this.isSpecification=isSpecification;
	}
    /** Get alias.
     * @return String alias
     */
    synchronized public String getAlias()  {
        return alias;
    }

    /** Set alias.
	 * @param String alias
	 */
	synchronized public void setAlias(String alias) {
	    this.alias=alias;
	}
    /** Get taggedValueList.
     * @return List<TaggedValue> taggedValueList
     */
    synchronized public List<TaggedValue> getTaggedValueList()  {
        // Returns the live list, not a copy. Changes a caller makes through it bypass the lock and
        // affect equals of nothing, since lists are not compared. Every list getter in this class
        // behaves the same way.
        return taggedValueList;
    }

    /** Set taggedValueList.
	 * @param List<TaggedValue> taggedValueList
	 */
	synchronized public void setTaggedValueList(List<TaggedValue> taggedValueList) {
	    // Stores the caller's list by reference, so later changes the caller makes show up here.
	    // After passing null, the add and remove methods for this list throw NullPointerException.
	    // Every list setter in this class follows this rule.
	    this.taggedValueList=taggedValueList;
	}
    /** Add a taggedValue.
     * @param TaggedValue taggedValue
     */
    synchronized public void addTaggedValue( TaggedValue taggedValue ) {
        // Appends at the end. With the default ArrayList, duplicates and null are kept, so the
        // same element can appear twice.
        taggedValueList.add( taggedValue );
    }

	/** Remove a taggedValue.
	 * @param TaggedValue taggedValue
	 */
	synchronized public void removeTaggedValue( TaggedValue taggedValue ) {
   	    // Removes only the first element equal to the argument under its equals, which need not be
   	    // the same object. Nothing happens if no element matches, and the caller gets no
   	    // indication either way.
   	    taggedValueList.remove( taggedValue );
	}
    /** Get referenceValueList.
     * @return List<TaggedValue> referenceValueList
     */
    synchronized public List<TaggedValue> getReferenceValueList()  {
        return referenceValueList;
    }

    /** Set referenceValueList.
	 * @param List<TaggedValue> referenceValueList
	 */
	synchronized public void setReferenceValueList(List<TaggedValue> referenceValueList) {
	    this.referenceValueList=referenceValueList;
	}
    /** Add a referenceValue.
     * @param TaggedValue referenceValue
     */
    synchronized public void addReferenceValue( TaggedValue referenceValue ) {
        referenceValueList.add( referenceValue );
    }

	/** Remove a referenceValue.
	 * @param TaggedValue referenceValue
	 */
	synchronized public void removeReferenceValue( TaggedValue referenceValue ) {
   	    referenceValueList.remove( referenceValue );
	}
    /** Get constraintList.
     * @return List<Constraint> constraintList
     */
    synchronized public List<Constraint> getConstraintList()  {
        return constraintList;
    }

    /** Set constraintList.
	 * @param List<Constraint> constraintList
	 */
	synchronized public void setConstraintList(List<Constraint> constraintList) {
	    this.constraintList=constraintList;
	}
    /** Add a constraint.
     * @param Constraint constraint
     */
    synchronized public void addConstraint( Constraint constraint ) {
        constraintList.add( constraint );
    }

	/** Remove a constraint.
	 * @param Constraint constraint
	 */
	synchronized public void removeConstraint( Constraint constraint ) {
   	    constraintList.remove( constraint );
	}
    /** Get stereotypeList.
     * @return List<Stereotype> stereotypeList
     */
    synchronized public List<Stereotype> getStereotypeList()  {
        return stereotypeList;
    }

    /** Set stereotypeList.
	 * @param List<Stereotype> stereotypeList
	 */
	synchronized public void setStereotypeList(List<Stereotype> stereotypeList) {
	    this.stereotypeList=stereotypeList;
	}
    /** Add a stereotype.
     * @param Stereotype stereotype
     */
    synchronized public void addStereotype( Stereotype stereotype ) {
        stereotypeList.add( stereotype );
    }

	/** Remove a stereotype.
	 * @param Stereotype stereotype
	 */
	synchronized public void removeStereotype( Stereotype stereotype ) {
   	    stereotypeList.remove( stereotype );
	}
    /** Get targetFlowList.
     * @return List<Flow> targetFlowList
     */
    synchronized public List<Flow> getTargetFlowList()  {
        return targetFlowList;
    }

    /** Set targetFlowList.
	 * @param List<Flow> targetFlowList
	 */
	synchronized public void setTargetFlowList(List<Flow> targetFlowList) {
	    this.targetFlowList=targetFlowList;
	}
    /** Add a targetFlow.
     * @param Flow targetFlow
     */
    synchronized public void addTargetFlow( Flow targetFlow ) {
        targetFlowList.add( targetFlow );
    }

	/** Remove a targetFlow.
	 * @param Flow targetFlow
	 */
	synchronized public void removeTargetFlow( Flow targetFlow ) {
   	    targetFlowList.remove( targetFlow );
	}
    /** Get sourceFlowList.
     * @return List<Flow> sourceFlowList
     */
    synchronized public List<Flow> getSourceFlowList()  {
        return sourceFlowList;
    }

    /** Set sourceFlowList.
	 * @param List<Flow> sourceFlowList
	 */
	synchronized public void setSourceFlowList(List<Flow> sourceFlowList) {
	    this.sourceFlowList=sourceFlowList;
	}
    /** Add a sourceFlow.
     * @param Flow sourceFlow
     */
    synchronized public void addSourceFlow( Flow sourceFlow ) {
        sourceFlowList.add( sourceFlow );
    }

	/** Remove a sourceFlow.
	 * @param Flow sourceFlow
	 */
	synchronized public void removeSourceFlow( Flow sourceFlow ) {
   	    sourceFlowList.remove( sourceFlow );
	}
    /** Get supplierDependencyList.
     * @return List<Dependency> supplierDependencyList
     */
    synchronized public List<Dependency> getSupplierDependencyList()  {
        return supplierDependencyList;
    }

    /** Set supplierDependencyList.
	 * @param List<Dependency> supplierDependencyList
	 */
	synchronized public void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
	    this.supplierDependencyList=supplierDependencyList;
	}
    /** Add a supplierDependency.
     * @param Dependency supplierDependency
     */
    synchronized public void addSupplierDependency( Dependency supplierDependency ) {
        supplierDependencyList.add( supplierDependency );
    }

	/** Remove a supplierDependency.
	 * @param Dependency supplierDependency
	 */
	synchronized public void removeSupplierDependency( Dependency supplierDependency ) {
   	    supplierDependencyList.remove( supplierDependency );
	}
    /** Get clientDependencyList.
     * @return List<Dependency> clientDependencyList
     */
    synchronized public List<Dependency> getClientDependencyList()  {
        return clientDependencyList;
    }

    /** Set clientDependencyList.
	 * @param List<Dependency> clientDependencyList
	 */
	synchronized public void setClientDependencyList(List<Dependency> clientDependencyList) {
	    this.clientDependencyList=clientDependencyList;
	}
    /** Add a clientDependency.
     * @param Dependency clientDependency
     */
    synchronized public void addClientDependency( Dependency clientDependency ) {
        clientDependencyList.add( clientDependency );
    }

	/** Remove a clientDependency.
	 * @param Dependency clientDependency
	 */
	synchronized public void removeClientDependency( Dependency clientDependency ) {
   	    clientDependencyList.remove( clientDependency );
	}
    /** Get containerList.
     * @return List<Component> containerList
     */
    synchronized public List<Component> getContainerList()  {
        return containerList;
    }

    /** Set containerList.
	 * @param List<Component> containerList
	 */
	synchronized public void setContainerList(List<Component> containerList) {
	    this.containerList=containerList;
	}
    /** Add a container.
     * @param Component container
     */
    synchronized public void addContainer( Component container ) {
        // Only this side is updated; the component is not told it now contains this instance.
        containerList.add( container );
    }

	/** Remove a container.
	 * @param Component container
	 */
	synchronized public void removeContainer( Component container ) {
   	    containerList.remove( container );
	}
    /** Get commentList.
     * @return List<Comment> commentList
     */
    synchronized public List<Comment> getCommentList()  {
        return commentList;
    }

    /** Set commentList.
	 * @param List<Comment> commentList
	 */
	synchronized public void setCommentList(List<Comment> commentList) {
	    this.commentList=commentList;
	}
    /** Add a comment.
     * @param Comment comment
     */
    synchronized public void addComment( Comment comment ) {
        commentList.add( comment );
    }

	/** Remove a comment.
	 * @param Comment comment
	 */
	synchronized public void removeComment( Comment comment ) {
   	    commentList.remove( comment );
	}
    /** Get presentationList.
     * @return List<PresentationElement> presentationList
     */
    synchronized public List<PresentationElement> getPresentationList()  {
        return presentationList;
    }

    /** Set presentationList.
	 * @param List<PresentationElement> presentationList
	 */
	synchronized public void setPresentationList(List<PresentationElement> presentationList) {
	    this.presentationList=presentationList;
	}
    /** Add a presentation.
     * @param PresentationElement presentation
     */
    synchronized public void addPresentation( PresentationElement presentation ) {
        presentationList.add( presentation );
    }

	/** Remove a presentation.
	 * @param PresentationElement presentation
	 */
	synchronized public void removePresentation( PresentationElement presentation ) {
   	    presentationList.remove( presentation );
	}
    /** Get template.
     * @return ModelElement template
     */
    synchronized public ModelElement getTemplate()  {
        // Set only by the six-argument constructor or setTemplate; it stays null otherwise and
        // plays no part in equals or hashCode.
        return template;
    }

    /** Set template.
	 * @param ModelElement template
	 */
	synchronized public void setTemplate(ModelElement template) {
	    this.template=template;
	}
    /** Get templateParameterList.
     * @return List<ModelElement> templateParameterList
     */
    synchronized public List<ModelElement> getTemplateParameterList()  {
        return templateParameterList;
    }

    /** Set templateParameterList.
	 * @param List<ModelElement> templateParameterList
	 */
	synchronized public void setTemplateParameterList(List<ModelElement> templateParameterList) {
	    this.templateParameterList=templateParameterList;
	}
    /** Add a templateParameter.
     * @param ModelElement templateParameter
     */
    synchronized public void addTemplateParameter( ModelElement templateParameter ) {
        templateParameterList.add( templateParameter );
    }

	/** Remove a templateParameter.
	 * @param ModelElement templateParameter
	 */
	synchronized public void removeTemplateParameter( ModelElement templateParameter ) {
   	    templateParameterList.remove( templateParameter );
	}
    /** Get namespace.
     * @return Namespace namespace
     */
    synchronized public Namespace getNamespace()  {
        // Same as template: null unless given to the six-argument constructor or set here, and
        // ignored by equals and hashCode.
        return namespace;
    }

    /** Set namespace.
	 * @param Namespace namespace
	 */
	synchronized public void setNamespace(Namespace namespace) {
	    // Only this reference is updated; no list on the namespace side is touched here.
	    this.namespace=namespace;
	}
    /** Get behaviorList.
     * @return List<StateMachine> behaviorList
     */
    synchronized public List<StateMachine> getBehaviorList()  {
        return behaviorList;
    }

    /** Set behaviorList.
	 * @param List<StateMachine> behaviorList
	 */
	synchronized public void setBehaviorList(List<StateMachine> behaviorList) {
	    this.behaviorList=behaviorList;
	}
    /** Add a behavior.
     * @param StateMachine behavior
     */
    synchronized public void addBehavior( StateMachine behavior ) {
        behaviorList.add( behavior );
    }

	/** Remove a behavior.
	 * @param StateMachine behavior
	 */
	synchronized public void removeBehavior( StateMachine behavior ) {
   	    behaviorList.remove( behavior );
	}
    /** Get classifierList.
     * @return List<Classifier> classifierList
     */
    synchronized public List<Classifier> getClassifierList()  {
        return classifierList;
    }

    /** Set classifierList.
	 * @param List<Classifier> classifierList
	 */
	synchronized public void setClassifierList(List<Classifier> classifierList) {
	    this.classifierList=classifierList;
	}
    /** Add a classifier.
     * @param Classifier classifier
     */
    synchronized public void addClassifier( Classifier classifier ) {
        // Order of addition is preserved, and nothing stops a classifier from being added twice.
        classifierList.add( classifier );
    }

	/** Remove a classifier.
	 * @param Classifier classifier
	 */
	synchronized public void removeClassifier( Classifier classifier ) {
   	    classifierList.remove( classifier );
	}
    /** Get ownedInstanceList.
     * @return List<Instance> ownedInstanceList
     */
    synchronized public List<Instance> getOwnedInstanceList()  {
        // ownedInstanceList and residentList are separate lists of the same type. Nothing here
        // keeps an instance out of one when it is in the other.
        return ownedInstanceList;
    }

    /** Set ownedInstanceList.
	 * @param List<Instance> ownedInstanceList
	 */
	synchronized public void setOwnedInstanceList(List<Instance> ownedInstanceList) {
	    this.ownedInstanceList=ownedInstanceList;
	}
    /** Add a ownedInstance.
     * @param Instance ownedInstance
     */
    synchronized public void addOwnedInstance( Instance ownedInstance ) {
        ownedInstanceList.add( ownedInstance );
    }

	/** Remove a ownedInstance.
	 * @param Instance ownedInstance
	 */
	synchronized public void removeOwnedInstance( Instance ownedInstance ) {
   	    ownedInstanceList.remove( ownedInstance );
	}
    /** Get slotList.
     * @return List<AttributeLink> slotList
     */
    synchronized public List<AttributeLink> getSlotList()  {
        return slotList;
    }

    /** Set slotList.
	 * @param List<AttributeLink> slotList
	 */
	synchronized public void setSlotList(List<AttributeLink> slotList) {
	    this.slotList=slotList;
	}
    /** Add a slot.
     * @param AttributeLink slot
     */
    synchronized public void addSlot( AttributeLink slot ) {
        slotList.add( slot );
    }

	/** Remove a slot.
	 * @param AttributeLink slot
	 */
	synchronized public void removeSlot( AttributeLink slot ) {
   	    slotList.remove( slot );
	}
    /** Get linkEndList.
     * @return List<LinkEnd> linkEndList
     */
    synchronized public List<LinkEnd> getLinkEndList()  {
        return linkEndList;
    }

    /** Set linkEndList.
	 * @param List<LinkEnd> linkEndList
	 */
	synchronized public void setLinkEndList(List<LinkEnd> linkEndList) {
	    this.linkEndList=linkEndList;
	}
    /** Add a linkEnd.
     * @param LinkEnd linkEnd
     */
    synchronized public void addLinkEnd( LinkEnd linkEnd ) {
        linkEndList.add( linkEnd );
    }

	/** Remove a linkEnd.
	 * @param LinkEnd linkEnd
	 */
	synchronized public void removeLinkEnd( LinkEnd linkEnd ) {
   	    linkEndList.remove( linkEnd );
	}
    /** Get ownerLinkList.
     * @return List<Link> ownerLinkList
     */
    synchronized public List<Link> getOwnerLinkList()  {
        return ownerLinkList;
    }

    /** Set ownerLinkList.
	 * @param List<Link> ownerLinkList
	 */
	synchronized public void setOwnerLinkList(List<Link> ownerLinkList) {
	    this.ownerLinkList=ownerLinkList;
	}
    /** Add a ownerLink.
     * @param Link ownerLink
     */
    synchronized public void addOwnerLink( Link ownerLink ) {
        ownerLinkList.add( ownerLink );
    }

	/** Remove a ownerLink.
	 * @param Link ownerLink
	 */
	synchronized public void removeOwnerLink( Link ownerLink ) {
   	    ownerLinkList.remove( ownerLink );
	}
    /** Get playedRoleList.
     * @return List<ClassifierRole> playedRoleList
     */
    synchronized public List<ClassifierRole> getPlayedRoleList()  {
        return playedRoleList;
    }

    /** Set playedRoleList.
	 * @param List<ClassifierRole> playedRoleList
	 */
	synchronized public void setPlayedRoleList(List<ClassifierRole> playedRoleList) {
	    this.playedRoleList=playedRoleList;
	}
    /** Add a playedRole.
     * @param ClassifierRole playedRole
     */
    synchronized public void addPlayedRole( ClassifierRole playedRole ) {
        playedRoleList.add( playedRole );
    }

	/** Remove a playedRole.
	 * @param ClassifierRole playedRole
	 */
	synchronized public void removePlayedRole( ClassifierRole playedRole ) {
   	    playedRoleList.remove( playedRole );
	}
    /** Get residentList.
     * @return List<Instance> residentList
     */
    synchronized public List<Instance> getResidentList()  {
        return residentList;
    }

    /** Set residentList.
	 * @param List<Instance> residentList
	 */
	synchronized public void setResidentList(List<Instance> residentList) {
	    this.residentList=residentList;
	}
    /** Add a resident.
     * @param Instance resident
     */
    synchronized public void addResident( Instance resident ) {
        // No check against ownedInstanceList or containerList; consistency between them is left to
        // the caller.
        residentList.add( resident );
    }

	/** Remove a resident.
	 * @param Instance resident
	 */
	synchronized public void removeResident( Instance resident ) {
   	    residentList.remove( resident );
	}

    /**
     * Equality is decided only by the inherited state plus name, visibility, isSpecification and
     * alias. Template, namespace and every list are ignored, so two instances with different
     * flows, slots or residents still compare equal.
     */
    public boolean equals(Object o) {
        if(this==o) return true;
        // instanceof accepts any subclass, so instances of two different concrete subclasses can
        // compare equal if their inherited state and these four attributes match.
        if(!(o instanceof AbstractComponentInstance)) return false;
        AbstractComponentInstance other=(AbstractComponentInstance)o;
        // The runtime class can never be this abstract class itself, so its superclass is at least
        // AbstractComponentInstance, never Object or null, and this test always passes.
        // AbstractXmiObject.equals is therefore always consulted first.
        if(getClass().getSuperclass()!=null && (getClass().getSuperclass()!=Object.class)) {
            if(!super.equals(other)) return false;
        }
           
           // attribute name
        if (!Objects.equals(this.getName(), other.getName())) return false;
           
           // attribute visibility
        if (!Objects.equals(this.getVisibility(), other.getVisibility())) return false;
           
           // attribute isSpecification
        if (this.getIsSpecification()!=other.getIsSpecification()) return false;
           
           // attribute alias
        if (!Objects.equals(this.getAlias(), other.getAlias())) return false;
           
        // Reached only when all four attributes matched.
        return true;
    }
    
    /**
     * Uses the same fields as equals, so equal instances get equal hash codes. A null field is
     * skipped entirely, with no multiply step.
     */
    public int hashCode() {
        // Seed 17, multiplier 29. Say super.hashCode() is h, name, visibility and alias are null,
        // and isSpecification is true. Then the super step gives 29*17+h = 493+h, and the flag
        // step gives 29*(493+h)+1.
        int result=17;
        if(getClass().getSuperclass()!=null && (getClass().getSuperclass()!=Object.class)) {
            // Always taken for the same reason as in equals. The inherited hash is mixed in first,
            // so reordering these steps changes every value.
            result=29*result+super.hashCode();
        }
           
           // attribute name
        if (getName()!=null) result=29*result+getName().hashCode();
           
           // attribute visibility
        if (getVisibility()!=null) result=29*result+getVisibility().hashCode();
           
           // attribute isSpecification
        result=29*result+(getIsSpecification()?1:0);
           
           // attribute alias
        if (getAlias()!=null) result=29*result+getAlias().hashCode();
           
        // int arithmetic wraps silently on overflow. Changing name, visibility, isSpecification or
        // alias after the object is put in a hash-based collection changes this value, and the
        // entry can then no longer be found. List changes do not affect it.
        return result;
    }
    
    /**
     * Reads the fields directly rather than through the synchronized getters. Lists, template and
     * namespace are left out, and a null field prints as "null".
     */
    public String toString() {
        // 64 is only an initial capacity; the builder grows when a long name or alias needs more
        // room.
        StringBuilder sb=new StringBuilder(64);
        sb.append("ComponentInstance[");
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
}
