package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.Objects;

/**
 * Abstract base class for Multiplicity.
 *
 */
public abstract class AbstractMultiplicity implements Multiplicity, Serializable {
	/**
	 * Default serial version UID.
	 */
	private static final long serialVersionUID = 1L;
	
	// Attributes
	private String id;
	private boolean isProfileElement;
	private boolean initialized;
	/**
	 * Bounds are held as raw strings and are never parsed or compared here, so any text is
	 * accepted for low and high.
	 */
	private String low;
	private String high;

	// Associations
	private Element parentElement = null;
	

	/**
	 * Default constructor for AbstractMultiplicity.
	 */
	public AbstractMultiplicity() {
	}

	/**
	 * Constructor for AbstractMultiplicity.
	 * 
	 * @param id an id.
	 * @param isProfileElement a boolean value.
	 * @param initialized an initialized flag.
	 * @param low a low attribute.
	 * @param high a high attribute.
	 * @param parentElement an Element.
	 */
	public AbstractMultiplicity(String id, boolean isProfileElement, boolean initialized, String low, String high, Element parentElement) {
		 this.id = id;
		 this.isProfileElement = isProfileElement;
		 this.initialized = initialized;
		 this.low = low;
		 this.high = high;
		 this.parentElement = parentElement;
	}

	/**
	 * Constructor for AbstractMultiplicity.
	 * 
	 * @param id an id.
	 * @param isProfileElement a boolean value.
	 * @param initialized an initialized flag.
	 * @param low a low attribute.
	 * @param high a high attribute.
	 */
	public AbstractMultiplicity(String id, boolean isProfileElement, boolean initialized, String low, String high) {
		 // This constructor leaves parentElement null.
		 this.id = id;
		 this.isProfileElement = isProfileElement;
		 this.initialized = initialized;
		 this.low = low;
		 this.high = high;
	}

	/**
	 * Returns the same constant for every subclass. It names the element kind, not the concrete
	 * class.
	 */
	public String getElementType() {
		return "Multiplicity";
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
	 * Returns the low for this element.
	 *
	 * @return String
	 */
	public synchronized String getLow() {
		return low;
	}

	/**
	 * Sets the value of low attribute for this element.
	 *
	 * @param low The low attribute value.
	 */
	public synchronized void setLow(String low) {
		this.low = low;
	}


	/**
	 * Returns the high for this element.
	 *
	 * @return String
	 */
	public synchronized String getHigh() {
		return high;
	}

	/**
	 * Sets the value of high attribute for this element.
	 *
	 * @param high The high attribute value.
	 */
	public synchronized void setHigh(String high) {
		this.high = high;
	}




	public synchronized Element getParentElement(){
		return parentElement;
	}

	public synchronized void setParentElement(Element parentElement){
		this.parentElement = parentElement;
	}

	// equals, hashCode, toString and compareTo methods
	/**
	 * Check the equality of this element to another element.
	 * 
	 * @param obj an object.
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		
		// Any subclass of AbstractMultiplicity passes this check, not only the same concrete
		// class.
		if (!(obj instanceof AbstractMultiplicity)) return false;
		  
		AbstractMultiplicity other = (AbstractMultiplicity) obj;
		 	// call equals on super class
			if(AbstractMultiplicity.class.getSuperclass() != null && AbstractMultiplicity.class.getSuperclass() != Object.class) {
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
		
			if(!Objects.equals(getLow(), other.getLow())) {
				return false;
			}
		
			if(!Objects.equals(getHigh(), other.getHigh())) {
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
		
		if(AbstractMultiplicity.class.getSuperclass() != null && AbstractMultiplicity.class.getSuperclass() != Object.class) {
			result = 29 * result + super.hashCode();
		}
		
		// A null field is skipped outright, which differs from a field whose hash is 0. With
		// running value r, null leaves r unchanged while a zero hash gives 29 * r. The int
		// arithmetic wraps silently on overflow.
		if(id != null){
			result = 29 * result + id.hashCode();
		}
		
		result = 29 * result + (isProfileElement ? 1 : 0);
		
		result = 29 * result + (initialized ? 1 : 0);
		
		if(low != null){
			result = 29 * result + low.hashCode();
		}
		
		if(high != null){
			result = 29 * result + high.hashCode();
		}
		
		
		
		return result;
	}
	
	/**
	 * Returns a string representation of this element.
	 * 
	 * @return a string representation of this element. 
	 */
	public String toString() {
		// 64 is only the starting capacity; the builder grows for longer values. Null fields print
		// as "null".
		StringBuilder sb = new StringBuilder(64);
		
		sb.append("Multiplicity["); 
		
		sb.append("id: "+ id); 
		
		sb.append(", "); 
		
		sb.append("isProfileElement: "+ isProfileElement); 
		
		sb.append(", "); 
		
		sb.append("initialized: "+ initialized); 
		
		sb.append(", "); 
		
		sb.append("low: "+ low); 
		
		sb.append(", "); 
		
		sb.append("high: "+ high); 
		
		
		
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
		// Orders by id alone, in String order. A null id on either side throws
		// NullPointerException, so set the id before the element goes into a sorted collection.
		return getId().compareTo(e.getId());
	}
}
