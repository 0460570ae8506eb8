package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.Objects;

/**
 * Base for expression elements: a language and a body string with no child collections. compareTo
 * orders instances by id, so the id must be set before an expression goes into a sorted set.
 */
public abstract class AbstractExpression implements Expression, Serializable {
	
	/**
	 * Fixed serial version. The parent element is serialized along with this object and must
	 * itself be serializable.
	 */
	private static final long serialVersionUID = 1L;
	
	private String id;
	private boolean isProfileElement;
	private boolean initialized;
	private String language;
	private String body;
	private Element parentElement = null;

	/**
	 * Default constructor.
	 */
	public AbstractExpression() {
	}
	
	/**
	 * Constructor with all properties except sets of child elements.
	 * 
	 */
	public AbstractExpression(String id, boolean p_isProfileElement, boolean p_initialized, String language, String body, Element parentElement) {
		this.id = id;
		this.isProfileElement = p_isProfileElement;
		this.initialized = p_initialized;
		this.language = language;
		this.body = body;
		this.parentElement = parentElement;
	}

	
	/**
	 * Constructor with all properties except sets of child elements and parent element.
	 * 
	 */
	public AbstractExpression(String id, boolean p_isProfileElement, boolean p_initialized, String language, String body) {
		// parentElement stays null until setParentElement is called.
		this.id = id;
		this.isProfileElement = p_isProfileElement;
		this.initialized = p_initialized;
		this.language = language;
		this.body = body;
	}

	/**
	 * Convenience getter method for the element type.
	 * 
	 * @return the element type
	 */
	public String getElementType() {
		// This is a fixed literal, so subclasses report "Expression" unless they override this
		// method.
		return "Expression";
	}
	
	/**
	 * @see Element#getThis()
	 */
	public Element getThis() {
		return this;
	}
	
	/**
	 * Returns the id of the expression.
	 * 
	 * @return the value of the id property.
	 */
	public synchronized String getId() {
		return id;
	}
	
	/**
	 * Sets the value of the id property.
	 * 
	 * @param id the value to be set.
	 */
	public synchronized void setId(String id) {
		this.id = id;
	}
	
	/**
	 * Returns the isProfileElement of the expression.
	 * 
	 * @return the value of the isProfileElement property.
	 */
	public synchronized boolean getIsProfileElement() {
		return isProfileElement;
	}
	
	/**
	 * Sets the value of the isProfileElement property.
	 * 
	 * @param p_isProfileElement the value to be set.
	 */
	public synchronized void setIsProfileElement(boolean p_isProfileElement) {
		this.isProfileElement = p_isProfileElement;
	}
	
	/**
	 * Returns the initialized of the expression.
	 * 
	 * @return the value of the initialized property.
	 */
	public synchronized boolean getInitialized() {
		return initialized;
	}
	
	/**
	 * Sets the value of the initialized property.
	 * 
	 * @param p_initialized the value to be set.
	 */
	public synchronized void setInitialized(boolean p_initialized) {
		this.initialized = p_initialized;
	}
	
	/**
	 * Returns the language of the expression.
	 * 
	 * @return the value of the language property.
	 */
	public synchronized String getLanguage() {
		return language;
	}
	
	/**
	 * Sets the value of the language property.
	 * 
	 * @param language the value to be set.
	 */
	public synchronized void setLanguage(String language) {
		this.language = language;
	}
	
	/**
	 * Returns the body of the expression.
	 * 
	 * @return the value of the body property.
	 */
	public synchronized String getBody() {
		return body;
	}
	
	/**
	 * Sets the value of the body property.
	 * 
	 * @param body the value to be set.
	 */
	public synchronized void setBody(String body) {
		this.body = body;
	}
	
	/**
	 * Returns the parent element of the expression.
	 * 
	 * @return the value of the parent element property.
	 */
	public synchronized Element getParentElement() {
		return parentElement;
	}

	/**
	 * Sets the parent element property of the expression.
	 * 
	 * @param parentElement the parent element to be set.
	 */
	public synchronized void setParentElement(Element parentElement) {
		this.parentElement = parentElement;
	}

	/**
	 * Compares this <code>Expression</code> object with another object
	 * <code>obj</code>.
	 * 
	 * @param obj the other object.
	 * @return true if the Expression objects are equal, false otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof AbstractExpression)) {
			return false;
		} else {
			final AbstractExpression other = (AbstractExpression) obj;

			if (AbstractExpression.class.getSuperclass() != null
					&& AbstractExpression.class.getSuperclass() != java.lang.Object.class
					&& !super.equals(other)) {
				return false;
			}
			if (!Objects.equals(getId(), other.getId())) {
				return false;
			}
			if (!(getIsProfileElement() == other.getIsProfileElement())) {
				return false;
			}
			if (!(getInitialized() == other.getInitialized())) {
				return false;
			}
			if (!Objects.equals(getLanguage(), other.getLanguage())) {
				return false;
			}
			if (!Objects.equals(getBody(), other.getBody())) {
				return false;
			}
			return true;
		}
	}
	
	/**
	 * Calculates the hashcode for this <code>Expression</code>.
	 * 
	 * @return the hashcode.
	 */
	@Override
	public int hashCode() {
		// Each step computes 29 * result + h, and int overflow wraps. A null language or body is
		// skipped entirely rather than adding 0. For example, applied to the seed, two true flags
		// give 29 * 17 + 1 = 494 and then 29 * 494 + 1 = 14327.
		int result = 17;

		if (AbstractExpression.class.getSuperclass() != null
				&& AbstractExpression.class.getSuperclass() != java.lang.Object.class) {
			result = 29 * result + super.hashCode();
		}
		if (id != null) {
			result = 29 * result + id.hashCode();
		}
		result = 29 * result + (isProfileElement ? 1 : 0);
		result = 29 * result + (initialized ? 1 : 0);
		if (language != null) {
			result = 29 * result + language.hashCode();
		}
		if (body != null) {
			result = 29 * result + body.hashCode();
		}
		return result;
	}
	
	/**
	 * Returns a <code>String</code> representation of the <code>Expression</code>.
	 * 
	 * @return the <code>Expression</code> as <code>String</code>.
	 */
	@Override
	public String toString() {
		// The body is printed in full, so a long body gives a long string; 64 is only the initial
		// capacity.
		final StringBuilder sb = new StringBuilder(64);

		sb.append("Expression[");
		
		sb.append("id: " + this.id);
		sb.append(", ");
		sb.append("isProfileElement: " + this.isProfileElement);
		sb.append(", ");
		sb.append("initialized: " + this.initialized);
		sb.append(", ");
		sb.append("language: " + this.language);
		sb.append(", ");
		sb.append("body: " + this.body);
		sb.append("]");
		return sb.toString();
	}
	
	/**
	 * Compares this <code>Element</code> object with another element
	 * <code>e</code>, using the id property.
	 * 
	 * @param e the other element.
	 * @return a negative integer, zero, or a positive integer as this elements
	 *         id is less than, equal to, or greater than the specified elements
	 *         id.
	 */
	public int compareTo(Element e) {
		// Compares ids lexicographically as Strings, so "10" sorts before "9". A null id on either
		// side, or a null e, throws NullPointerException.
		return this.getId().compareTo(e.getId());
	}
}
