package org.calrario.modelling.base;

import java.io.Serializable;
import java.util.Objects;

/**
 * Base class of all UML 1.4 elements, holding the XMI identity and linkage data. Two objects
 * are equal when their xmi.id, xmi.idref, href, XMI namespace, qualified name and profile flag are
 * equal; the parent element is not compared. hashCode is computed over the same data.
 */
public abstract class AbstractXmiObject implements XmiObject, Serializable {
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The xmi.id of this element.
	 */
	private String xmiId;

	/**
	 * The xmi.idref of a reference to an element of the same file.
	 */
	private String xmiIdRef;

	/**
	 * The href of a reference to an element of another file.
	 */
	private String hRef;

	/**
	 * The element this element is read in.
	 */
	private XmiObject parentElement;

	private String xmiNamespace;

	private String qualifiedName;

	private boolean profileElement;

	public AbstractXmiObject() {
		super();
	}

	public synchronized String getXmiId() {
		return xmiId;
	}

	public synchronized void setXmiId(String id) {
		this.xmiId = id;
	}

	public synchronized String getXmiIdRef() {
		return xmiIdRef;
	}

	public synchronized void setXmiIdRef(String idRef) {
		this.xmiIdRef = idRef;
	}

	public synchronized String getHRef() {
		return hRef;
	}

	public synchronized void setHRef(String href) {
		this.hRef = href;
	}

	/**
	 * The id this reference points at: the xmi.idref, or else the part of the href after '#'.
	 */
	public synchronized String getRefId() {
		if (xmiIdRef != null) return xmiIdRef;
		if (hRef == null) return null;
		return hRef.substring(hRef.indexOf('#') + 1);
	}

	/**
	 * True if this object carries a reference and no id of its own.
	 */
	public synchronized boolean isReference() {
		return xmiId == null && (xmiIdRef != null || hRef != null);
	}

	public synchronized XmiObject getParentElement() {
		return parentElement;
	}

	public synchronized void setParentElement(XmiObject parentElement) {
		this.parentElement = parentElement;
	}

	public synchronized String getXmiNamespace() {
		return xmiNamespace;
	}

	public synchronized void setXmiNamespace(String xmiNamespace) {
		this.xmiNamespace = xmiNamespace;
	}

	public synchronized String getQualifiedName() {
		return qualifiedName;
	}

	public synchronized void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}

	public synchronized boolean getProfileElement() {
		return profileElement;
	}

	public synchronized void setProfileElement(boolean profileElement) {
		this.profileElement = profileElement;
	}

	/**
	 * Reads both objects through their getters, so no lock is held while the other one's is taken.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AbstractXmiObject)) {
			return false;
		}
		AbstractXmiObject other = (AbstractXmiObject) obj;
		return Objects.equals(getXmiId(), other.getXmiId()) && Objects.equals(getXmiIdRef(), other.getXmiIdRef())
				&& Objects.equals(getHRef(), other.getHRef())
				&& Objects.equals(getXmiNamespace(), other.getXmiNamespace())
				&& Objects.equals(getQualifiedName(), other.getQualifiedName())
				&& getProfileElement() == other.getProfileElement();
	}

	@Override
	public synchronized int hashCode() {
		return Objects.hash(xmiId, xmiIdRef, hRef, xmiNamespace, qualifiedName, profileElement);
	}
}
