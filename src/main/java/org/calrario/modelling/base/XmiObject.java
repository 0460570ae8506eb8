/*
 * Declares the XMI bookkeeping that model elements carry: their own id, the idref and href
 * reference targets, a parent element, a namespace, a qualified name and a profile flag, mostly as
 * getter and setter pairs.
 */
package org.calrario.modelling.base;

public interface XmiObject {
    public String getXmiId();
    public void setXmiId(String id);
    public String getXmiIdRef();
    public void setXmiIdRef(String idRef);
    public String getHRef();
    public void setHRef(String href);
    /**
     * getRefId and isReference have no matching setter, so callers cannot assign these values
     * through this interface.
     */
    public String getRefId();
    public boolean isReference();
    public XmiObject getParentElement();
    public void setParentElement(XmiObject parentElement);
    public String getXmiNamespace();
    public void setXmiNamespace(String xmiNamespace);
    public String getQualifiedName();
    public void setQualifiedName(String qualifiedName);
    public boolean getProfileElement();
    public void setProfileElement(boolean profileElement);
}
