package org.calrario.modelling.uml14.elements.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.calrario.modelling.base.AbstractXmiObject;
import org.calrario.modelling.uml14.elements.Classifier;
import org.calrario.modelling.uml14.elements.Comment;
import org.calrario.modelling.uml14.elements.Component;
import org.calrario.modelling.uml14.elements.Constraint;
import org.calrario.modelling.uml14.elements.Dependency;
import org.calrario.modelling.uml14.elements.Flow;
import org.calrario.modelling.uml14.elements.Method;
import org.calrario.modelling.uml14.elements.ModelElement;
import org.calrario.modelling.uml14.elements.Namespace;
import org.calrario.modelling.uml14.elements.Operation;
import org.calrario.modelling.uml14.elements.Parameter;
import org.calrario.modelling.uml14.elements.PresentationElement;
import org.calrario.modelling.uml14.elements.ProcedureExpression;
import org.calrario.modelling.uml14.elements.Signal;
import org.calrario.modelling.uml14.elements.StateMachine;
import org.calrario.modelling.uml14.elements.Stereotype;
import org.calrario.modelling.uml14.elements.TaggedValue;
import org.calrario.modelling.uml14.types.ScopeKind;
import org.calrario.modelling.uml14.types.VisibilityKind;

/**
 * Abstract implementation for methods.
 */
public abstract class AbstractMethod extends AbstractXmiObject implements Method, Serializable {

    /**
     * Serial version UID.
     */
	private static final long serialVersionUID = 1L;
	
    /**
     * <code>AbstractMethod</code> constructor, creates an new AbstractMethod.
     */
    public AbstractMethod() {
    }
	
    /**
     * <code>AbstractMethod</code> constructor, creates an new AbstractMethod.
     *
     * @param name Name of the method. 
     * @param ownerScope Classifier or instance scope. 
     * @param visibility Visibility kind. 
     * @param isQuery Query flag. 
     * @param body Procedure body. 
     * @param isSpecification Specification flag. 
     * @param alias Alias of the method. 
     * @param template Template of this model element.
     * @param namespace The namespace this model element belongs to.
     * @param owner The Classifier that owns this method. 
     * @param specification The Operation specified by this Method. 
     */
    public AbstractMethod(String name, ScopeKind ownerScope, VisibilityKind visibility, boolean isQuery, ProcedureExpression body, boolean isSpecification, String alias, ModelElement template, Namespace namespace, Classifier owner, Operation specification) {
 		  // Every attribute and reference is taken as given, with no null checks. The lists are
 		  // not parameters and start empty from their field initializers.
 		  this.name = name;
 		  this.ownerScope = ownerScope;
 		  this.visibility = visibility;
 		  this.isQuery = isQuery;
 		  this.body = body;
 		  this.isSpecification = isSpecification;
 		  this.alias = alias;
 		  this.template = template;
 		  this.namespace = namespace;
 		  this.owner = owner;
 		  this.specification = specification;
    }

    /**
     * <code>AbstractMethod</code> constructor, creates an new AbstractMethod.
     *
     * @param name Name of the method. 
     * @param ownerScope Classifier or instance scope. 
     * @param visibility Visibility kind. 
     * @param isQuery Query flag. 
     * @param body Procedure body. 
     * @param isSpecification Specification flag. 
     * @param alias Alias of the method. 
     * @param specification The Operation specified by this Method. 
     */
    public AbstractMethod(String name, ScopeKind ownerScope, VisibilityKind visibility, boolean isQuery, ProcedureExpression body, boolean isSpecification, String alias, Operation specification) {
 		  // Template, namespace and owner stay null with this constructor. Only the attributes and
 		  // the specification are set.
 		  this.name = name;
 		  this.ownerScope = ownerScope;
 		  this.visibility = visibility;
 		  this.isQuery = isQuery;
 		  this.body = body;
 		  this.isSpecification = isSpecification;
 		  this.alias = alias;
 		  this.specification = specification;
    }

    /**
     * Name of the method.
     */
    private String name;

    /**
     * Name of the method.
     *
     * @return name Name of the method.
     */
    public synchronized String getName() {
        return name;
    }

    /**
     * Setter for name.
     *
     * @param name Name of the method for update.
     */
    public synchronized void setName(String name) {
        this.name = name;
    }

    /**
     * Classifier or instance scope.
     */
    private ScopeKind ownerScope;

    /**
     * Classifier or instance scope.
     *
     * @return ownerScope Classifier or instance scope.
     */
    public synchronized ScopeKind getOwnerScope() {
        return ownerScope;
    }

    /**
     * Setter for ownerScope.
     *
     * @param ownerScope Classifier or instance scope for update.
     */
    public synchronized void setOwnerScope(ScopeKind ownerScope) {
        this.ownerScope = ownerScope;
    }

    /**
     * Visibility kind.
     */
    private VisibilityKind visibility;

    /**
     * Visibility kind.
     *
     * @return visibility Visibility kind.
     */
    public synchronized VisibilityKind getVisibility() {
        return visibility;
    }

    /**
     * Setter for visibility.
     *
     * @param visibility Visibility kind for update.
     */
    public synchronized void setVisibility(VisibilityKind visibility) {
        this.visibility = visibility;
    }

    /**
     * Query flag.
     */
    private boolean isQuery;

    /**
     * Query flag.
     *
     * @return isQuery Query flag.
     */
    public synchronized boolean getIsQuery() {
        return isQuery;
    }

    /**
     * Setter for isQuery.
     *
     * @param isQuery Query flag for update.
     */
    public synchronized void setIsQuery(boolean isQuery) {
        this.isQuery = isQuery;
    }

    /**
     * Procedure body.
     */
    private ProcedureExpression body;

    /**
     * Procedure body.
     *
     * @return body Procedure body.
     */
    public synchronized ProcedureExpression getBody() {
        return body;
    }

    /**
     * Setter for body.
     *
     * @param body Procedure body for update.
     */
    public synchronized void setBody(ProcedureExpression body) {
        this.body = body;
    }

    /**
     * Specification flag.
     */
    private boolean isSpecification;

    /**
     * Specification flag.
     *
     * @return isSpecification Specification flag.
     */
    public synchronized boolean getIsSpecification() {
        return isSpecification;
    }

    /**
     * Setter for isSpecification.
     *
     * @param isSpecification Specification flag for update.
     */
    public synchronized void setIsSpecification(boolean isSpecification) {
        this.isSpecification = isSpecification;
    }

    /**
     * Alias of the method.
     */
    private String alias;

    /**
     * Alias of the method.
     *
     * @return alias Alias of the method.
     */
    public synchronized String getAlias() {
        return alias;
    }

    /**
     * Setter for alias.
     *
     * @param alias Alias of the method for update.
     */
    public synchronized void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * TaggedValue List.
     *
     * ModelElement is tagged by TaggedValue s.
     *
     * modelElement Element tagged by TaggedValue.
     */
    private List<TaggedValue> taggedValueList = new ArrayList<TaggedValue>();

    /**
     * Getter for taggedValue List.
     * <br/>
     * ModelElement is tagged by TaggedValue s.
     * <br/>
     *
     * @return taggedValueList TaggedValue List.
     */
    public synchronized List<TaggedValue> getTaggedValueList() {
        // Returns the stored list itself, not a copy. Changes made through it alter this method's
        // tagged values directly and happen outside this object's lock.
        return taggedValueList;
    }

    /**
     * Setter for taggedValueList.
     *
     * @param taggedValueList TaggedValue List for update.
     */
    public synchronized void setTaggedValueList(List<TaggedValue> taggedValueList) {
        // Stores the given list without copying, so the caller and this object share it
        // afterwards. A null list makes later add and remove calls throw.
        this.taggedValueList = taggedValueList;
    }

    /**
     * Adds taggedValue to the taggedValueList.
     *
     * @param taggedValue TaggedValue to add.
     */
    public synchronized void addTaggedValue(TaggedValue taggedValue) {
        // Duplicates and nulls are accepted, since ArrayList allows both.
        taggedValueList.add(taggedValue);
    }

    /**
     * Removes taggedValue from the taggedValueList.
     *
     * @param taggedValue TaggedValue to remove.
     */
    public synchronized void removeTaggedValue(TaggedValue taggedValue) {
        // Removes only the first element equal to the argument. An absent element leaves the list
        // unchanged without error.
        taggedValueList.remove(taggedValue);
    }

    /**
     * Reference value List.
     * <br/>
     * ModelElement has a value for a ModelElement-Reference.
     * <br/>
     * extendedElements Element for which the values apply.
     * <br/>
     * extendingElements ReferenceValue that belongs to the ModelElement.
     *
     * ReferenceValue list.
     */
    private List<TaggedValue> referenceValueList = new ArrayList<TaggedValue>();

    /**
     * Getter for referenceValue List.
     * <br/>
     * ModelElement has a value for a ModelElement-Reference.
     * <br/>
     * extendedElements Element for which the values apply.
     * <br/>
     * extendingElements ReferenceValue that belongs to the ModelElement.
     *
     * @return referenceValueList Reference value List.
     */
    public synchronized List<TaggedValue> getReferenceValueList() {
        // Returns the stored list itself, as with the tagged value list, so edits through it
        // bypass the add and remove methods.
        return referenceValueList;
    }

    /**
     * Setter for referenceValueList.
     *
     * @param referenceValueList ReferenceValue List for update.
     */
    public synchronized void setReferenceValueList(List<TaggedValue> referenceValueList) {
        // Stores the given list itself; a null here makes later add and remove calls throw.
        this.referenceValueList = referenceValueList;
    }

    /**
     * Adds referenceValue to the referenceValueList.
     *
     * @param referenceValue ReferenceValue to add.
     */
    public synchronized void addReferenceValue(TaggedValue referenceValue) {
        // Like the tagged value list, this accepts duplicates.
        referenceValueList.add(referenceValue);
    }

    /**
     * Removes referenceValue from the referenceValueList.
     *
     * @param referenceValue ReferenceValue to remove.
     */
    public synchronized void removeReferenceValue(TaggedValue referenceValue) {
        // Removes the first equal element only.
        referenceValueList.remove(referenceValue);
    }

    /**
     * Constraint List.
     *
     * ModelElement is constrained by Constraint s.
     */
    private List<Constraint> constraintList = new ArrayList<Constraint>();

    /**
     * Getter for constraint List.
     *
     * @return constraintList Constraint List.
     */
    public synchronized List<Constraint> getConstraintList() {
        // Returns the stored list itself; edits through it take effect on this method.
        return constraintList;
    }

    /**
     * Setter for constraintList.
     *
     * @param constraintList Constraint List for update.
     */
    public synchronized void setConstraintList(List<Constraint> constraintList) {
        // Stores the given list without copying.
        this.constraintList = constraintList;
    }

    /**
     * Adds constraint to the constraintList.
     *
     * @param constraint Constraint to add.
     */
    public synchronized void addConstraint(Constraint constraint) {
        constraintList.add(constraint);
    }

    /**
     * Removes constraint from the constraintList.
     *
     * @param constraint Constraint to remove.
     */
    public synchronized void removeConstraint(Constraint constraint) {
        constraintList.remove(constraint);
    }

    /**
     * Stereotype List.
     *
     * ModelElement is typed by a Stereotype .
     */
    private List<Stereotype> stereotypeList = new ArrayList<Stereotype>();

    /**
     * Getter for Stereotype List.
     *
     * @return stereotypeList Stereotype List.
     */
    public synchronized List<Stereotype> getStereotypeList() {
        // Returns the stored list itself, not a copy.
        return stereotypeList;
    }

    /**
     * Setter for stereotypeList.
     *
     * @param stereotypeList Stereotype List for update.
     */
    public synchronized void setStereotypeList(List<Stereotype> stereotypeList) {
        // Stores the given list without copying.
        this.stereotypeList = stereotypeList;
    }

    /**
     * Adds stereotype to the stereotypeList.
     *
     * @param stereotype Stereotype to add.
     */
    public synchronized void addStereotype(Stereotype stereotype) {
        stereotypeList.add(stereotype);
    }

    /**
     * Removes stereotype from the stereotypeList.
     *
     * @param stereotype Stereotype to remove.
     */
    public synchronized void removeStereotype(Stereotype stereotype) {
        stereotypeList.remove(stereotype);
    }

    /**
     * Target Flow List.
     * <br/>
     * The value may be defined via a new expression in the flow itself.
     * <br/>
     * effect ModelElements changed by the flow.
     * <br/>
     * targetFlow Flow targeted at a ModelElement State.
     * <br/>
     * source An optional source Classifier or State that must hold (or be active) for the flow to be enabled.
     * <br/>
     * sourceFlow Flow directed at the targeted StateVertex.
     *
     * ModelElement is the target of a Flow .
     */
    private List<Flow> targetFlowList = new ArrayList<Flow>();

    /**
     * Getter for target Flow List.
     * <br/>
     * The value may be defined via a new expression in the flow itself.
     * <br/>
     * effect ModelElements changed by the flow.
     * <br/>
     * targetFlow Flow targeted at a ModelElement State.
     * <br/>
     * source An optional source Classifier or State that must hold (or be active) for the flow to be enabled.
     * <br/>
     * sourceFlow Flow directed at the targeted StateVertex.
     *
     * @return targetFlowList Target Flow List.
     */
    public synchronized List<Flow> getTargetFlowList() {
        // Returns the stored list itself; the same list object is shared with every caller.
        return targetFlowList;
    }

    /**
     * Setter for targetFlowList.
     *
     * @param targetFlowList Target Flow List for update.
     */
    public synchronized void setTargetFlowList(List<Flow> targetFlowList) {
        // Stores the given list without copying.
        this.targetFlowList = targetFlowList;
    }

    /**
     * Adds targetFlow to the targetFlowList.
     *
     * @param targetFlow Flow to add.
     */
    public synchronized void addTargetFlow(Flow targetFlow) {
        targetFlowList.add(targetFlow);
    }

    /**
     * Removes targetFlow from the targetFlowList.
     *
     * @param targetFlow Flow to remove.
     */
    public synchronized void removeTargetFlow(Flow targetFlow) {
        targetFlowList.remove(targetFlow);
    }

    /**
     * Source Flow List.
     * <br/>
     * Flow directed at the targeted StateVertex.
     * <br/>
     * source An optional source Classifier or State that must hold (or be active) for the flow to be enabled.
     * <br/>
     * sourceFlow Flow directed at the targeted StateVertex.
     * <br/>
     * target Target StateVertex to which the flow goes.
     * <br/>
     * targetFlow Flow targeted at this state vertex.
     *
     * ModelElement is the source of a Flow .
     */
    private List<Flow> sourceFlowList = new ArrayList<Flow>();

    /**
     * Getter for source Flow List.
     * <br/>
     * Flow directed at the targeted StateVertex.
     * <br/>
     * source An optional source Classifier or State that must hold (or be active) for the flow to be enabled.
     * <br/>
     * sourceFlow Flow directed at the targeted StateVertex.
     * <br/>
     * target Target StateVertex to which the flow goes.
     * <br/>
     * targetFlow Flow targeted at this state vertex.
     *
     * @return sourceFlowList Source Flow List.
     */
    public synchronized List<Flow> getSourceFlowList() {
        // Returns the stored list itself, not a copy.
        return sourceFlowList;
    }

    /**
     * Setter for sourceFlowList.
     *
     * @param sourceFlowList Source Flow List for update.
     */
    public synchronized void setSourceFlowList(List<Flow> sourceFlowList) {
        // Stores the given list without copying.
        this.sourceFlowList = sourceFlowList;
    }

    /**
     * Adds sourceFlow to the sourceFlowList.
     *
     * @param sourceFlow Flow to add.
     */
    public synchronized void addSourceFlow(Flow sourceFlow) {
        sourceFlowList.add(sourceFlow);
    }

    /**
     * Removes sourceFlow from the sourceFlowList.
     *
     * @param sourceFlow Flow to remove.
     */
    public synchronized void removeSourceFlow(Flow sourceFlow) {
        sourceFlowList.remove(sourceFlow);
    }

    /**
     * Supplier Dependency List.
     * <br/>
     * A dependency edge, which points to the supplied element.
     * <br/>
     * client Client element in the dependency relation.
     * <br/>
     * clientDependency Dependency that originate on the client element.
     * <br/>
     * supplier Supplier element in the dependency relation.
     * <br/>
     * supplierDependency Dependency that points to the supplier element.
     *
     * ModelElement is the supplier in a Dependency.
     */
    private List<Dependency> supplierDependencyList = new ArrayList<Dependency>();

    /**
     * Getter for supplier Dependency List.
     * <br/>
     * A dependency edge, which points to the supplied element.
     * <br/>
     * client Client element in the dependency relation.
     * <br/>
     * clientDependency Dependency that originate on the client element.
     * <br/>
     * supplier Supplier element in the dependency relation.
     * <br/>
     * supplierDependency Dependency that points to the supplier element.
     *
     * @return supplierDependencyList Supplier Dependency List.
     */
    public synchronized List<Dependency> getSupplierDependencyList() {
        // Returns the stored list itself, not a copy.
        return supplierDependencyList;
    }

    /**
     * Setter for supplierDependencyList.
     *
     * @param supplierDependencyList Supplier Dependency List for update.
     */
    public synchronized void setSupplierDependencyList(List<Dependency> supplierDependencyList) {
        // Stores the given list without copying.
        this.supplierDependencyList = supplierDependencyList;
    }

    /**
     * Adds supplierDependency to the supplierDependencyList.
     *
     * @param supplierDependency Dependency to add.
     */
    public synchronized void addSupplierDependency(Dependency supplierDependency) {
        supplierDependencyList.add(supplierDependency);
    }

    /**
     * Removes supplierDependency from the supplierDependencyList.
     *
     * @param supplierDependency Dependency to remove.
     */
    public synchronized void removeSupplierDependency(Dependency supplierDependency) {
        supplierDependencyList.remove(supplierDependency);
    }

    /**
     * Client Dependency List.
     * <br/>
     * Dependency that originate on the client element.
     * <br/>
     * supplier Supplier element in the dependency relation.
     * <br/>
     * supplierDependency Dependency that points to the supplier element.
     * <br/>
     * client Client element in the dependency relation.
     * <br/>
     * clientDependency Dependency that originate on the client element.
     *
     * ModelElement is the client in a Dependency.
     */
    private List<Dependency> clientDependencyList = new ArrayList<Dependency>();

    /**
     * Getter for client Dependency List.
     * <br/>
     * Dependency that originate on the client element.
     * <br/>
     * supplier Supplier element in the dependency relation.
     * <br/>
     * supplierDependency Dependency that points to the supplier element.
     * <br/>
     * client Client element in the dependency relation.
     * <br/>
     * clientDependency Dependency that originate on the client element.
     *
     * @return clientDependencyList Client Dependency List.
     */
    public synchronized List<Dependency> getClientDependencyList() {
        // Returns the stored list itself, not a copy.
        return clientDependencyList;
    }

    /**
     * Setter for clientDependencyList.
     *
     * @param clientDependencyList Client Dependency List for update.
     */
    public synchronized void setClientDependencyList(List<Dependency> clientDependencyList) {
        // Stores the given list without copying.
        this.clientDependencyList = clientDependencyList;
    }

    /**
     * Adds clientDependency to the clientDependencyList.
     *
     * @param clientDependency Dependency to add.
     */
    public synchronized void addClientDependency(Dependency clientDependency) {
        clientDependencyList.add(clientDependency);
    }

    /**
     * Removes clientDependency from the clientDependencyList.
     *
     * @param clientDependency Dependency to remove.
     */
    public synchronized void removeClientDependency(Dependency clientDependency) {
        clientDependencyList.remove(clientDependency);
    }

    /**
     * Container List.
     * <br/>
     * Provides an abstraction for grouping parts of a system.
     * <br/>
     * An ElementOwnership instance is also an Element. Therefore, an ElementOwnership may own
     * other elements, including other ElementOwnerships.
     * <br/>
     * namespace The Namespace that owns the Element.
     * <br/>
     * ownedElement The Element that is owned.
     * <br/>
     * containedPresentation PresentationElements in this namespace.
     *
     * ModelElement is contained in a namespace, such as a Component.
     */
    private List<Component> containerList = new ArrayList<Component>();

    /**
     * Getter for container List.
     * <br/>
     * Provides an abstraction for grouping parts of a system.
     * <br/>
     * An ElementOwnership instance is also an Element. Therefore, an ElementOwnership may own
     * other elements, including other ElementOwnerships.
     * <br/>
     * namespace The Namespace that owns the Element.
     * <br/>
     * ownedElement The Element that is owned.
     * <br/>
     * containedPresentation PresentationElements in this namespace.
     *
     * @return containerList Container List.
     */
    public synchronized List<Component> getContainerList() {
        // Returns the stored list itself, not a copy.
        return containerList;
    }

    /**
     * Setter for containerList.
     *
     * @param containerList Container List for update.
     */
    public synchronized void setContainerList(List<Component> containerList) {
        // Stores the given list without copying.
        this.containerList = containerList;
    }

    /**
     * Adds container to the containerList.
     *
     * @param container Component to add.
     */
    public synchronized void addContainer(Component container) {
        containerList.add(container);
    }

    /**
     * Removes container from the containerList.
     *
     * @param container Component to remove.
     */
    public synchronized void removeContainer(Component container) {
        containerList.remove(container);
    }

    /**
     * Comment List.
     * <br/>
     * Allows attaching textual remarks or ModelElements and Relationships.
     * <br/>
     * annotatedElement ModelElement or Relationship being commented.
     * <br/>
     * comment Comment associated with the element.
     *
     * ModelElement is represented by zero or more comments.
     */
    private List<Comment> commentList = new ArrayList<Comment>();

    /**
     * Getter for comment List.
     * <br/>
     * Allows attaching textual remarks or ModelElements and Relationships.
     * <br/>
     * annotatedElement ModelElement or Relationship being commented.
     * <br/>
     * comment Comment associated with the element.
     *
     * @return commentList Comment List.
     */
    public synchronized List<Comment> getCommentList() {
        // Returns the stored list itself, not a copy.
        return commentList;
    }

    /**
     * Setter for commentList.
     *
     * @param commentList Comment List for update.
     */
    public synchronized void setCommentList(List<Comment> commentList) {
        // Stores the given list without copying.
        this.commentList = commentList;
    }

    /**
     * Adds comment to the commentList.
     *
     * @param comment Comment to add.
     */
    public synchronized void addComment(Comment comment) {
        commentList.add(comment);
    }

    /**
     * Removes comment from the commentList.
     *
     * @param comment Comment to remove.
     */
    public synchronized void removeComment(Comment comment) {
        commentList.remove(comment);
    }

    /**
     * PresentationElement List.
     * <br/>
     * Represents UML model elements
     * <br/>
     * ModelElement instances are used to represent elements of models and elements of UML itself.
     * Therefore, the ModelElement represents the meta elements of the UML Metamodel as well as
     * elements of a user model.
     *
     * subject The ModelElement that the figure represents.
     * presentation PresentationElements that correspond to this ModelElement.
     */
    private List<PresentationElement> presentationList = new ArrayList<PresentationElement>();

    /**
     * Getter for presentationElement List.
     * <br/>
     * Represents UML model elements
     * <br/>
     * ModelElement instances are used to represent elements of models and elements of UML itself.
     * Therefore, the ModelElement represents the meta elements of the UML Metamodel as well as
     * elements of a user model.
     *
     * subject The ModelElement that the figure represents.
     * presentation PresentationElements that correspond to this ModelElement.
     *
     * @return presentationList PresentationElement List.
     */
    public synchronized List<PresentationElement> getPresentationList() {
        // Returns the stored list itself, not a copy.
        return presentationList;
    }

    /**
     * Setter for presentationList.
     *
     * @param presentationList PresentationElement List for update.
     */
    public synchronized void setPresentationList(List<PresentationElement> presentationList) {
        // Stores the given list without copying.
        this.presentationList = presentationList;
    }

    /**
     * Adds presentation to the presentationList.
     *
     * @param presentation PresentationElement to add.
     */
    public synchronized void addPresentation(PresentationElement presentation) {
        presentationList.add(presentation);
    }

    /**
     * Removes presentation from the presentationList.
     *
     * @param presentation PresentationElement to remove.
     */
    public synchronized void removePresentation(PresentationElement presentation) {
        presentationList.remove(presentation);
    }

    /**
     * Template of this model element.
     */
    private ModelElement template = null;

    /**
     * The Template of this model element..
     *
     * @return template Template of this model element.
     */
    public synchronized ModelElement getTemplate() {
        return template;
    }

    /**
     * Setter for template.
     *
     * @param template Template for update.
     */
    public synchronized void setTemplate(ModelElement template) {
        this.template = template;
    }

    /**
     * ModelElement List.
     * <br/>
     * Templates may have template parameters. Every parameter refers (within the context of the Template)
     * to a model element that is generated in a template instantiation.
     * <br/>
     * The TemplateParameter relationship has an added boolean attribute defaultedParameter. If
     * the value of this attribute is true, the model element is not generated from the Template's
     * parameter, but is copied from a model element in the context of the templated element itself.
     *
     * parameter Subject of parameter.
     * parameterContext Contained in a TemplateParameter.
     */
    private List<ModelElement> templateParameterList = new ArrayList<ModelElement>();

    /**
     * Getter for ModelElement List.
     * <br/>
     * Templates may have template parameters. Every parameter refers (within the context of the Template)
     * to a model element that is generated in a template instantiation.
     * <br/>
     * The TemplateParameter relationship has an added boolean attribute defaultedParameter. If
     * the value of this attribute is true, the model element is not generated from the Template's
     * parameter, but is copied from a model element in the context of the templated element itself.
     *
     * parameter Subject of parameter.
     * parameterContext Contained in a TemplateParameter.
     *
     * @return templateParameterList ModelElement List.
     */
    public synchronized List<ModelElement> getTemplateParameterList() {
        // Returns the stored list itself, not a copy.
        return templateParameterList;
    }

    /**
     * Setter for templateParameterList.
     *
     * @param templateParameterList ModelElement List for update.
     */
    public synchronized void setTemplateParameterList(List<ModelElement> templateParameterList) {
        // Stores the given list without copying.
        this.templateParameterList = templateParameterList;
    }

    /**
     * Adds templateParameter to the templateParameterList.
     *
     * @param templateParameter ModelElement to add.
     */
    public synchronized void addTemplateParameter(ModelElement templateParameter) {
        templateParameterList.add(templateParameter);
    }

    /**
     * Removes templateParameter from the templateParameterList.
     *
     * @param templateParameter ModelElement to remove.
     */
    public synchronized void removeTemplateParameter(ModelElement templateParameter) {
        templateParameterList.remove(templateParameter);
    }

    /**
     * The namespace this model element belongs to.
     */
    private Namespace namespace = null;

    /**
     * The namespace this model element belongs to.
     *
     * @return namespace The namespace this model element belongs to.
     */
    public synchronized Namespace getNamespace() {
        return namespace;
    }

    /**
     * Setter for namespace.
     *
     * @param namespace The namespace this model element belongs to for update.
     */
    public synchronized void setNamespace(Namespace namespace) {
        this.namespace = namespace;
    }

    /**
     * StateMachine List.
     * <br/>
     * Optionally specifies a behavior for a Method (for a BehavioralFeature, more general).
     * <br/>
     * specification Operation implemented by the actions on this behaviorStateMachine.
     * <br/>
     * method Method (always implements an operation) that has this implementation.
     *
     * Gives access to the behavior specification.
     */
    private List<StateMachine> behaviorList = new ArrayList<StateMachine>();

    /**
     * Getter for StateMachine List.
     * <br/>
     * Optionally specifies a behavior for a Method (for a BehavioralFeature, more general).
     * <br/>
     * specification Operation implemented by the actions on this behaviorStateMachine.
     * <br/>
     * method Method (always implements an operation) that has this implementation.
     *
     * @return behaviorList StateMachine List.
     */
    public synchronized List<StateMachine> getBehaviorList() {
        // Returns the stored list itself, not a copy.
        return behaviorList;
    }

    /**
     * Setter for behaviorList.
     *
     * @param behaviorList StateMachine List for update.
     */
    public synchronized void setBehaviorList(List<StateMachine> behaviorList) {
        // Stores the given list without copying.
        this.behaviorList = behaviorList;
    }

    /**
     * Adds behavior to the behaviorList.
     *
     * @param behavior StateMachine to add.
     */
    public synchronized void addBehavior(StateMachine behavior) {
        behaviorList.add(behavior);
    }

    /**
     * Removes behavior from the behaviorList.
     *
     * @param behavior StateMachine to remove.
     */
    public synchronized void removeBehavior(StateMachine behavior) {
        behaviorList.remove(behavior);
    }

    /**
     * The Classifier that owns this method.
     */
    private Classifier owner = null;

    /**
     * The Classifier that owns this method..
     *
     * @return owner The Classifier that owns this method.
     */
    public synchronized Classifier getOwner() {
        return owner;
    }

    /**
     * Setter for owner.
     *
     * @param owner The Classifier that owns this method for update.
     */
    public synchronized void setOwner(Classifier owner) {
        this.owner = owner;
    }

    /**
     * Parameter List.
     * <br/>
     * A BehavioralFeature has parameters.
     * <br/>
     * parameter Parameter to the BehavioralFeature.
     * <br/>
     * behavioralFeature BehavioralFeature that owns the parameter.
     *
     * The parameters to the BehavioralFeature.
     */
    private List<Parameter> parameterList = new ArrayList<Parameter>();

    /**
     * Getter for Parameter List.
     * <br/>
     * A BehavioralFeature has parameters.
     * <br/>
     * parameter Parameter to the BehavioralFeature.
     * <br/>
     * behavioralFeature BehavioralFeature that owns the parameter.
     *
     * @return parameterList Parameter List.
     */
    public synchronized List<Parameter> getParameterList() {
        // Returns the stored list itself. Parameter order is the insertion order of addParameter
        // or of the list given to the setter.
        return parameterList;
    }

    /**
     * Setter for parameterList.
     *
     * @param parameterList Parameter List for update.
     */
    public synchronized void setParameterList(List<Parameter> parameterList) {
        // Stores the given list without copying, so the caller's later edits change this method's
        // parameters.
        this.parameterList = parameterList;
    }

    /**
     * Adds parameter to the parameterList.
     *
     * @param parameter Parameter to add.
     */
    public synchronized void addParameter(Parameter parameter) {
        // Appends at the end, so the call order of addParameter fixes the parameter order.
        parameterList.add(parameter);
    }

    /**
     * Removes parameter from the parameterList.
     *
     * @param parameter Parameter to remove.
     */
    public synchronized void removeParameter(Parameter parameter) {
        // Removes the first equal parameter only. Later parameters shift down by one position.
        parameterList.remove(parameter);
    }

    /**
     * Signal List.
     * <br/>
     * This association represents the Signals raised by a BehavioralFeature.
     * <br/>
     * context BehavioralFeature that raise the Signal.
     * <br/>
     * signal Signal raised by a BehavioralFeature.
     *
     * Signals sent by this behavioral feature.
     */
    private List<Signal> raisedSignalList = new ArrayList<Signal>();

    /**
     * Getter for Signal List.
     * <br/>
     * This association represents the Signals raised by a BehavioralFeature.
     * <br/>
     * context BehavioralFeature that raise the Signal.
     * <br/>
     * signal Signal raised by a BehavioralFeature.
     *
     * @return raisedSignalList Signal List.
     */
    public synchronized List<Signal> getRaisedSignalList() {
        // Returns the stored list itself, not a copy.
        return raisedSignalList;
    }

    /**
     * Setter for raisedSignalList.
     *
     * @param raisedSignalList Signal List for update.
     */
    public synchronized void setRaisedSignalList(List<Signal> raisedSignalList) {
        // Stores the given list without copying.
        this.raisedSignalList = raisedSignalList;
    }

    /**
     * Adds raisedSignal to the raisedSignalList.
     *
     * @param raisedSignal Signal to add.
     */
    public synchronized void addRaisedSignal(Signal raisedSignal) {
        raisedSignalList.add(raisedSignal);
    }

    /**
     * Removes raisedSignal from the raisedSignalList.
     *
     * @param raisedSignal Signal to remove.
     */
    public synchronized void removeRaisedSignal(Signal raisedSignal) {
        raisedSignalList.remove(raisedSignal);
    }

    /**
     * The Operation specified by this Method.
     */
    private Operation specification = null;

    /**
     * The Operation specified by this Method..
     *
     * @return specification The Operation specified by this Method.
     */
    public synchronized Operation getSpecification() {
        // May be null when the no-argument constructor was used and no setter has run since.
        return specification;
    }

    /**
     * Setter for specification.
     *
     * @param specification The Operation specified by this Method for update.
     */
    public synchronized void setSpecification(Operation specification) {
        // Changing the specification does not affect equals or hashCode, which ignore it.
        this.specification = specification;
    }

    /**
     * Checks if the given object is equal to this AbstractMethod.
     *
     * @param obj Object to check equality to this AbstractMethod.
     * @return <code>true</code> if the objects are equal, <code>false</code> otherwise.
     */
    public boolean equals(Object obj) {
        if(this == obj) return true;
        // A null argument fails this instanceof test and yields false. Instances of two different
        // concrete subclasses can still be equal if all compared attributes match.
        if(!(obj instanceof AbstractMethod)) return false;

        AbstractMethod other = (AbstractMethod)obj;
        // AbstractMethod is abstract, so the runtime class is always a subclass and its superclass
        // is never null or Object. This check therefore always passes, and the inherited equality
        // is always consulted first.
        if(getClass().getSuperclass() != null
                && getClass().getSuperclass() != Object.class
                && !super.equals(other)) return false;

        // Only the seven attributes below decide equality. The lists, the template, namespace,
        // owner and specification are not compared, so two methods with different parameters or
        // owners can be equal.
        if(!Objects.equals(getName(), other.getName())) return false;
        if(!Objects.equals(getOwnerScope(), other.getOwnerScope())) return false;
        if(!Objects.equals(getVisibility(), other.getVisibility())) return false;
        // Booleans are compared by value. The object-valued attributes around them go through
        // Objects.equals.
        if(getIsQuery() != other.getIsQuery()) return false;
        if(!Objects.equals(getBody(), other.getBody())) return false;
        if(getIsSpecification() != other.getIsSpecification()) return false;
        if(!Objects.equals(getAlias(), other.getAlias())) return false;
        // Reached only when every compared attribute matches. The first mismatch above returns
        // false immediately, so the order only affects which getters run.
        return true;
    }

    /**
     * Calculates hash code for this AbstractMethod.
     *
     * @return Hash code for this AbstractMethod.
     */
    public int hashCode() {
        int result = 17; // non-zero value

        // include superclass state
        if(getClass().getSuperclass() != null
                && getClass().getSuperclass() != Object.class) {
            // Always runs, for the same reason as the check in equals. The inherited hash is
            // always the first term after the seed.
            result = 29 * result + super.hashCode();
        }

        // include local state
        if(getName() != null)
            result = 29 * result + getName().hashCode();
        // A null attribute is skipped rather than hashed. Hashing covers the same seven attributes
        // that equals compares, which keeps equal objects at equal hash codes.
        if(getOwnerScope() != null)
            result = 29 * result + getOwnerScope().hashCode();
        if(getVisibility() != null)
            result = 29 * result + getVisibility().hashCode();
        // A flag contributes 1 or 0, so flipping it changes the result by a power of 29 depending
        // on the later steps.
        result = 29 * result + (getIsQuery() ? 1 : 0);
        if(getBody() != null)
            result = 29 * result + getBody().hashCode();
        result = 29 * result + (getIsSpecification() ? 1 : 0);
        if(getAlias() != null)
            result = 29 * result + getAlias().hashCode();

        // The int arithmetic wraps silently on overflow. Worked example: inherited hash 0, all
        // object attributes null, isQuery true, isSpecification false gives 17, then 29*17+0 =
        // 493, then 29*493+1 = 14298, then 29*14298+0 = 414642.
        return result;
    }

    /**
     * Creates a String representation of this AbstractMethod.
     *
     * @return String representation of this AbstractMethod.
     */
    public String toString() {
        // The capacity of 64 only presizes the buffer, and longer output grows it. The fields are
        // read directly, without the lock the getters take.
        StringBuilder sb = new StringBuilder(64);
        sb.append("Method[");
        // A null attribute is printed as "null" through string concatenation.
        sb.append("name: " + name);
        sb.append(", ");
        sb.append("ownerScope: " + ownerScope);
        sb.append(", ");
        sb.append("visibility: " + visibility);
        sb.append(", ");
        sb.append("isQuery: " + isQuery);
        sb.append(", ");
        sb.append("body: " + body);
        sb.append(", ");
        sb.append("isSpecification: " + isSpecification);
        sb.append(", ");
        sb.append("alias: " + alias);
        // The closing bracket pairs with the "Method[" prefix. Only the seven scalar attributes
        // appear, matching the set used by equals and hashCode.
        sb.append("]");
        return sb.toString();
    }

}
