package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

/**
 * Abstract base class for Node.
 *
 */
public abstract class AbstractNode implements Node, Serializable {
	/**
	 * Default serial version UID.
	 */
	private static final long serialVersionUID = 1L;
	
	// Attributes
	private String id;
	private boolean isProfileElement;
	private boolean initialized;
	private String name;
	private String namespace;
	private String qualifiedName;

	// Associations
	private Element parentElement = null;
	private Map<String, TaggedValue> taggedValueMap = new HashMap<String, TaggedValue>();
	private Map<String, Stereotype> stereotypeMap = new HashMap<String, Stereotype>();
	/**
	 * A TreeSet orders its elements by compareTo and treats two elements that compare as 0 as one,
	 * even when equals differs. A second such element is silently not added, and null throws
	 * NullPointerException.
	 */
	private Set<Dependency> supplierDependencySet = new TreeSet<Dependency>();
	private Set<Dependency> clientDependencySet = new TreeSet<Dependency>();
	private Set<StateMachine> behaviorSet = new TreeSet<StateMachine>();
	private Set<Comment> commentSet = new TreeSet<Comment>();
	private Set<Constraint> constraintSet = new TreeSet<Constraint>();
	private Set<ModelElement> ownedElementSet = new TreeSet<ModelElement>();
	/**
	 * Unlike the TreeSets above, this ArrayList keeps insertion order and accepts duplicates and
	 * null.
	 */
	private List<AssociationEnd> associationList = new ArrayList<AssociationEnd>();
	

	/**
	 * Default constructor for AbstractNode.
	 */
	public AbstractNode() {
	}

	/**
	 * Constructor for AbstractNode.
	 * 
	 * @param id an id.
	 * @param isProfileElement a boolean value.
	 * @param initialized an initialized flag.
	 * @param name a name attribute.
	 * @param namespace a namespace attribute.
	 * @param qualifiedName a qualifiedName attribute.
	 * @param parentElement an Element.
	 */
	public AbstractNode(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName, Element parentElement) {
		 this.id = id;
		 this.isProfileElement = isProfileElement;
		 this.initialized = initialized;
		 this.name = name;
		 this.namespace = namespace;
		 this.qualifiedName = qualifiedName;
		 this.parentElement = parentElement;
	}

	/**
	 * Constructor for AbstractNode.
	 * 
	 * @param id an id.
	 * @param isProfileElement a boolean value.
	 * @param initialized an initialized flag.
	 * @param name a name attribute.
	 * @param namespace a namespace attribute.
	 * @param qualifiedName a qualifiedName attribute.
	 */
	public AbstractNode(String id, boolean isProfileElement, boolean initialized, String name, String namespace, String qualifiedName) {
		 // This constructor leaves parentElement null.
		 this.id = id;
		 this.isProfileElement = isProfileElement;
		 this.initialized = initialized;
		 this.name = name;
		 this.namespace = namespace;
		 this.qualifiedName = qualifiedName;
	}

	/**
	 * Returns the same constant for every subclass.
	 */
	public String getElementType() {
		return "Node";
	}

	public Element getThis() {
		return this;
	}

	// Attribute getters and setters
	/**
	 * Returns the id for this element.
	 *
	 * @return String
	 */
	public synchronized String getId() {
		return id;
	}

	/**
	 * Sets the value of id attribute for this element.
	 *
	 * @param id The id attribute value.
	 */
	public synchronized void setId(String id) {
		this.id = id;
	}


	/**
	 * Returns the isProfileElement for this element.
	 *
	 * @return boolean
	 */
	public synchronized boolean getIsProfileElement() {
		return isProfileElement;
	}

	/**
	 * Sets the value of isProfileElement attribute for this element.
	 *
	 * @param isProfileElement The isProfileElement attribute value.
	 */
	public synchronized void setIsProfileElement(boolean isProfileElement) {
		this.isProfileElement = isProfileElement;
	}


	/**
	 * Returns the initialized for this element.
	 *
	 * @return boolean
	 */
	public synchronized boolean getInitialized() {
		return initialized;
	}

	/**
	 * Sets the value of initialized attribute for this element.
	 *
	 * @param initialized The initialized attribute value.
	 */
	public synchronized void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}


	/**
	 * Returns the name for this element.
	 *
	 * @return String
	 */
	public synchronized String getName() {
		return name;
	}

	/**
	 * Sets the value of name attribute for this element.
	 *
	 * @param name The name attribute value.
	 */
	public synchronized void setName(String name) {
		this.name = name;
	}


	/**
	 * Returns the namespace for this element.
	 *
	 * @return String
	 */
	public synchronized String getNamespace() {
		return namespace;
	}

	/**
	 * Sets the value of namespace attribute for this element.
	 *
	 * @param namespace The namespace attribute value.
	 */
	public synchronized void setNamespace(String namespace) {
		this.namespace = namespace;
	}


	/**
	 * Returns the qualifiedName for this element.
	 *
	 * @return String
	 */
	public synchronized String getQualifiedName() {
		return qualifiedName;
	}

	/**
	 * Sets the value of qualifiedName attribute for this element.
	 *
	 * @param qualifiedName The qualifiedName attribute value.
	 */
	public synchronized void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}




	public synchronized Element getParentElement(){
		return parentElement;
	}

	public synchronized void setParentElement(Element parentElement){
		this.parentElement = parentElement;
	}


	/**
	 * Returns the taggedValue elements for this element.
	 * 
	 * @return Map<String, TaggedValue> 
	*/
	public synchronized Map<String, TaggedValue> getTaggedValueMap() {
		// Returns the live map, not a copy. Edits through it change this node outside this
		// object's lock.
		return taggedValueMap;
	}

	/**
	 * Returns a the taggedValue element with the given name.
	 * 
	 * @return a TaggedValue element 
	*/
	public synchronized TaggedValue getTaggedValue(String name) {
		return taggedValueMap.get(name);
	}

	/**
	 * Set the taggedValue elements for this element.
	 * 
	 * @param taggedValueMap the TaggedValue elements. 
	*/
	public synchronized void setTaggedValueMap(Map<String, TaggedValue> taggedValueMap) {
		// Stores the given map as is. A null here makes later add, get and remove calls throw
		// NullPointerException.
		this.taggedValueMap = taggedValueMap;
	}

	/**
	 * An existing entry under the same name is replaced.
	 */
	public synchronized void addTaggedValue(String name, TaggedValue taggedValue) {
		taggedValueMap.put(name, taggedValue);
	}

	/**
	 * Removes only the first entry found with an equal value. Other names holding the same value
	 * keep it, and no match leaves the map unchanged.
	 */
	public synchronized void removeTaggedValue(TaggedValue taggedValue) {
		// the map is keyed by name, so remove by value
		taggedValueMap.values().remove(taggedValue);
	}


	/**
	 * Returns the stereotype elements for this element.
	 * 
	 * @return Map<String, Stereotype> 
	*/
	public synchronized Map<String, Stereotype> getStereotypeMap() {
		return stereotypeMap;
	}

	/**
	 * Returns a the stereotype element with the given name.
	 * 
	 * @return a Stereotype element 
	*/
	public synchronized Stereotype getStereotype(String name) {
		return stereotypeMap.get(name);
	}

	/**
	 * Set the stereotype elements for this element.
	 * 
	 * @param stereotypeMap the Stereotype elements. 
	*/
	public synchronized void setStereotypeMap(Map<String, Stereotype> stereotypeMap) {
		this.stereotypeMap = stereotypeMap;
	}

	public synchronized void addStereotype(String name, Stereotype stereotype) {
		stereotypeMap.put(name, stereotype);
	}

	public synchronized void removeStereotype(Stereotype stereotype) {
		// the map is keyed by name, so remove by value
		stereotypeMap.values().remove(stereotype);
	}


	/**
	 * Returns the supplierDependency elements for this element.
	 * 
	 * @return Set<Dependency> 
	*/
	public synchronized Set<Dependency> getSupplierDependencySet() {
		return supplierDependencySet;
	}

	/**
	 * Set the supplierDependency elements for this element.
	 * 
	 * @param supplierDependencySet the Dependency elements. 
	*/
	public synchronized void setSupplierDependencySet(Set<Dependency> supplierDependencySet) {
		this.supplierDependencySet = supplierDependencySet;
	}

	/**
	 * Ignored when an element comparing as 0 to this one is already in the set.
	 */
	public synchronized void addSupplierDependency(Dependency supplierDependency) {
		supplierDependencySet.add(supplierDependency);
	}

	public synchronized void removeSupplierDependency(Dependency supplierDependency) {
		supplierDependencySet.remove(supplierDependency);
	}


	/**
	 * Returns the clientDependency elements for this element.
	 * 
	 * @return Set<Dependency> 
	*/
	public synchronized Set<Dependency> getClientDependencySet() {
		return clientDependencySet;
	}

	/**
	 * Set the clientDependency elements for this element.
	 * 
	 * @param clientDependencySet the Dependency elements. 
	*/
	public synchronized void setClientDependencySet(Set<Dependency> clientDependencySet) {
		this.clientDependencySet = clientDependencySet;
	}

	public synchronized void addClientDependency(Dependency clientDependency) {
		clientDependencySet.add(clientDependency);
	}

	public synchronized void removeClientDependency(Dependency clientDependency) {
		clientDependencySet.remove(clientDependency);
	}


	/**
	 * Returns the behavior elements for this element.
	 * 
	 * @return Set<StateMachine> 
	*/
	public synchronized Set<StateMachine> getBehaviorSet() {
		return behaviorSet;
	}

	/**
	 * Set the behavior elements for this element.
	 * 
	 * @param behaviorSet the StateMachine elements. 
	*/
	public synchronized void setBehaviorSet(Set<StateMachine> behaviorSet) {
		this.behaviorSet = behaviorSet;
	}

	public synchronized void addBehavior(StateMachine behavior) {
		behaviorSet.add(behavior);
	}

	public synchronized void removeBehavior(StateMachine behavior) {
		behaviorSet.remove(behavior);
	}


	/**
	 * Returns the comment elements for this element.
	 * 
	 * @return Set<Comment> 
	*/
	public synchronized Set<Comment> getCommentSet() {
		return commentSet;
	}

	/**
	 * Set the comment elements for this element.
	 * 
	 * @param commentSet the Comment elements. 
	*/
	public synchronized void setCommentSet(Set<Comment> commentSet) {
		this.commentSet = commentSet;
	}

	public synchronized void addComment(Comment comment) {
		commentSet.add(comment);
	}

	public synchronized void removeComment(Comment comment) {
		commentSet.remove(comment);
	}


	/**
	 * Returns the constraint elements for this element.
	 * 
	 * @return Set<Constraint> 
	*/
	public synchronized Set<Constraint> getConstraintSet() {
		return constraintSet;
	}

	/**
	 * Set the constraint elements for this element.
	 * 
	 * @param constraintSet the Constraint elements. 
	*/
	public synchronized void setConstraintSet(Set<Constraint> constraintSet) {
		this.constraintSet = constraintSet;
	}

	public synchronized void addConstraint(Constraint constraint) {
		constraintSet.add(constraint);
	}

	public synchronized void removeConstraint(Constraint constraint) {
		constraintSet.remove(constraint);
	}


	/**
	 * Returns the taggedValue elements for this element.
	 * 
	 * @return Set<TaggedValue> 
	*/
	public synchronized Set<TaggedValue> getTaggedValueSet() {
		// The hook runs while this object's lock is held.
		return doGetTaggedValueSet();
	}

	/**
	 * Implementation hook to get the taggedValue elements for this element.
	 * 
	 *  @return Set<TaggedValue>
	 */
	protected abstract Set<TaggedValue> doGetTaggedValueSet();


	/**
	 * Returns the stereotype elements for this element.
	 * 
	 * @return Set<Stereotype> 
	*/
	public synchronized Set<Stereotype> getStereotypeSet() {
		return doGetStereotypeSet();
	}

	/**
	 * Implementation hook to get the stereotype elements for this element.
	 * 
	 *  @return Set<Stereotype>
	 */
	protected abstract Set<Stereotype> doGetStereotypeSet();


	/**
	 * Returns the ownedElement elements for this element.
	 * 
	 * @return Set<ModelElement> 
	*/
	public synchronized Set<ModelElement> getOwnedElementSet() {
		return ownedElementSet;
	}

	/**
	 * Set the ownedElement elements for this element.
	 * 
	 * @param ownedElementSet the ModelElement elements. 
	*/
	public synchronized void setOwnedElementSet(Set<ModelElement> ownedElementSet) {
		this.ownedElementSet = ownedElementSet;
	}

	public synchronized void addOwnedElement(ModelElement ownedElement) {
		ownedElementSet.add(ownedElement);
	}

	public synchronized void removeOwnedElement(ModelElement ownedElement) {
		ownedElementSet.remove(ownedElement);
	}


	/**
	 * Returns the association elements for this element.
	 * 
	 * @return List<AssociationEnd> 
	*/
	public synchronized List<AssociationEnd> getAssociationList() {
		// Returns the live list, not a copy. Changes through it are not covered by this object's
		// lock.
		return associationList;
	}

	/**
	 * Set the association elements for this element.
	 * 
	 * @param associationList the AssociationEnd elements. 
	*/
	public synchronized void setAssociationList(List<AssociationEnd> associationList) {
		// Stores the given list as is. A null makes later add and remove calls throw
		// NullPointerException.
		this.associationList = associationList;
	}

	/**
	 * Appends even when an equal end is already present, so the same end can appear more than
	 * once.
	 */
	public synchronized void addAssociation(AssociationEnd association) {
		associationList.add(association);
	}

	/**
	 * Removes only the first element that equals the argument. Later duplicates stay, and a
	 * missing element leaves the list unchanged.
	 */
	public synchronized void removeAssociation(AssociationEnd association) {
		associationList.remove(association);
	}



	// equals, hashCode, toString and compareTo methods
	/**
	 * Check the equality of this element to another element.
	 * 
	 * @param obj an object.
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		
		// Any AbstractNode subclass passes this check, not only the same concrete class.
		if (!(obj instanceof AbstractNode)) return false;
		  
		AbstractNode other = (AbstractNode) obj;
		 	// call equals on super class
			if(AbstractNode.class.getSuperclass() != null && AbstractNode.class.getSuperclass() != Object.class) {
				if(!super.equals(other)) {
					return false; // super classes elements not equal
				}
			}
		
			if(!Objects.equals(getId(), other.getId())) {
				return false;
			}
			
			if(getIsProfileElement()!=other.getIsProfileElement()) {
				return false;
			}
		
			if(getInitialized()!=other.getInitialized()) {
				return false;
			}
		
			if(!Objects.equals(getName(), other.getName())) {
				return false;
			}
		
			if(!Objects.equals(getNamespace(), other.getNamespace())) {
				return false;
			}
		
			if(!Objects.equals(getQualifiedName(), other.getQualifiedName())) {
				return false;
			}
		return true;
	}
	
	/**
	 * Returns a hashCode for this element.
	 * 
	 * @return this element's hash code.
	 */
	public int hashCode() {
		int result = 17;
		
		if(AbstractNode.class.getSuperclass() != null && AbstractNode.class.getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		
		// Null fields are skipped entirely. With running value r, a null id leaves r unchanged
		// while an id hashing to 0 gives 29 * r. Overflow wraps silently.
		if(id != null){
			result = 29 * result + id.hashCode();
		}
		
		result = 29 * result + (isProfileElement ? 1 : 0);
		
		result = 29 * result + (initialized ? 1 : 0);
		
		if(name != null){
			result = 29 * result + name.hashCode();
		}
		
		if(namespace != null){
			result = 29 * result + namespace.hashCode();
		}
		
		if(qualifiedName != null){
			result = 29 * result + qualifiedName.hashCode();
		}
		
		
		
		return result;
	}
	
	/**
	 * Returns a string representation of this element.
	 * 
	 * @return a string representation of this element. 
	 */
	public String toString() {
		// 64 is only the starting capacity. Null fields print as "null".
		StringBuilder sb = new StringBuilder(64);
		
		sb.append("Node["); 
		
		sb.append("id: "+ id); 
		
		sb.append(", "); 
		
		sb.append("isProfileElement: "+ isProfileElement); 
		
		sb.append(", "); 
		
		sb.append("initialized: "+ initialized); 
		
		sb.append(", "); 
		
		sb.append("name: "+ name); 
		
		sb.append(", "); 
		
		sb.append("namespace: "+ namespace); 
		
		sb.append(", "); 
		
		sb.append("qualifiedName: "+ qualifiedName); 
		
		
		
		sb.append("]");
		return sb.toString();
	}


	/**
	 * Return a comparison value to another element. 
	 * Sorts the element based on the natural ordering of their id.
	 * 
	 * @param e the other Element. 
	 */
	public int compareTo(Element e) {
		// Orders by id alone. A null id on either side throws NullPointerException, which matters
		// once this node sits in a TreeSet.
		return getId().compareTo(e.getId());
	}
}
