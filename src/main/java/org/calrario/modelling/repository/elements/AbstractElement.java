package org.calrario.modelling.repository.elements;

import java.io.Serializable;
import java.util.Objects;

/**
 * AbstractElement.java
 * This class represents a base element.
 *
 */
public abstract class AbstractElement implements Element, Serializable {
  /**
   * Accessors lock on this instance. The parent reference is stored as given, not copied.
   */
  private static final long serialVersionUID = 1L;

  private String id;
  private boolean isProfileElement;
  private boolean initialized;

  /**
   * Stays null unless set through the full constructor or setParentElement.
   */
  private Element parentElement = null;

  /**
   * Create a new uninitialized element.
   */
  public AbstractElement() {
  }

  /**
   * Create a new initialized element.
   *
   * @param id
   * @param isProfileElement
   * @param initialized
   * @param parentElement
   */
  public AbstractElement(String id, boolean isProfileElement, boolean initialized, Element parentElement) {
    this.id = id;
    this.isProfileElement = isProfileElement;
    this.initialized = initialized;
    this.parentElement = parentElement;
  }

  /**
   * Create a new initialized element without a parent element.
   *
   * @param id
   * @param isProfileElement
   * @param initialized
   */
  public AbstractElement(String id, boolean isProfileElement, boolean initialized) {
    // Same as the full constructor except that parentElement stays null.
    this.id = id;
    this.isProfileElement = isProfileElement;
    this.initialized = initialized;
  }

  /**
   * Get the type of the element.
   *
   * @see org.calrario.modelling.repository.elements.Element#getElementType()
   */
  @Override
  public String getElementType() {
    // A fixed type name that subclasses override, such as "DestroyAction". It needs no lock.
    return "Element";
  }

  /**
   * Convenience method for unwrapping the element.
   * This method returns this implementation object.
   *
   * @return The unwrapped element.
   */
  @Override
  public Element getThis() {
    return this;
  }

  /**
   * Get the id of the element.
   */
  @Override
  public synchronized String getId() {
    return id;
  }

  /**
   * Set the id of the element.
   *
   * @param id The id to set.
   */
  @Override
  public synchronized void setId(String id) {
    this.id = id;
  }

  /**
   * Getter for isProfileElement.
   *
   * @return The isProfileElement to get.
   */
  @Override
  public synchronized boolean getIsProfileElement() {
    return isProfileElement;
  }

  /**
   * Setter for isProfileElement.
   *
   * @param isProfileElement The isProfileElement to set.
   */
  @Override
  public synchronized void setIsProfileElement(boolean isProfileElement) {
    this.isProfileElement = isProfileElement;
  }

  /**
   * Getter for initialized.
   *
   * @return The initialized to get.
   */
  @Override
  public synchronized boolean getInitialized() {
    return initialized;
  }

  /**
   * Setter for initialized.
   *
   * @param initialized
   *            The initialized to set.
   */
  @Override
  public synchronized void setInitialized(boolean initialized) {
    this.initialized = initialized;
  }

  /**
   * Get the parent for this element.
   *
   * @return The parent for this element.
   */
  @Override
  public synchronized Element getParentElement() {
    return parentElement;
  }

  /**
   * Set the parent for this element.
   *
   * @param parentElement The parent to set.
   */
  @Override
  public synchronized void setParentElement(Element parentElement) {
    // Only this reference is updated. Nothing here adds the element to the parent's own
    // collections.
    this.parentElement = parentElement;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof AbstractElement)) return false;

    AbstractElement other = (AbstractElement)obj;

    if (AbstractElement.class.getSuperclass() != null && AbstractElement.class.getSuperclass() != Object.class && !super.equals(other)) return false;
    if (!Objects.equals(getId(), other.getId())) return false;
    if (getIsProfileElement() != other.getIsProfileElement()) return false;
    if (getInitialized() != other.getInitialized()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = 17;  // initialize with a prime number
    if (AbstractElement.class.getSuperclass() != null && AbstractElement.class.getSuperclass() != Object.class) {
      result = 29 * result + super.hashCode();
    }
    // A null id is skipped instead of hashed, so it adds no factor of 29.
    if (id != null) result = 29 * result + id.hashCode();
    result = 29 * result + (isProfileElement ? 1 : 0);
    result = 29 * result + (initialized ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(64);
    sb.append("Element[");
    sb.append("id: " + id);
    sb.append(", ");
    sb.append("isProfileElement: " + isProfileElement);
    sb.append(", ");
    sb.append("initialized: " + initialized);
    sb.append("]");
    return sb.toString();
  }

  @Override
  public int compareTo(Element e) {
    // Orders by id alone, so elements with equal ids compare as 0 and collapse in sorted sets. A
    // null id on this side throws NullPointerException.
    return (getId().compareTo(e.getId()));
  }
}
