package org.calrario.modelling.uml14.impl;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.calrario.modelling.base.XmiObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads an XMI 1.2 document, as Xmi12WriterImpl writes it, into a repository. Each UML:X element
 * becomes an instance of XImpl, its XML attributes go to the matching setters, each UML:X.prop
 * wrapper to addProp or setProp with the elements (or the text) inside it. Every element gets the
 * enclosing element as parent element, and every element with an xmi.id is added to the
 * repository. Elements of a kind that has no class are skipped with their content.
 */
public class Xmi12ReaderImpl {
	private static final String PREFIX = "UML:";

	private static final String IMPL_PACKAGE = "org.calrario.modelling.uml14.elements.impl.";

	String filename = "";

	private Uml14RepositoryImpl repository = null;

	public Xmi12ReaderImpl(String filename) {
		this.filename = filename;
	}

	/**
	 * Parses the file and adds its elements to the given repository. Any failure, including a
	 * missing file, is thrown as a RuntimeException whose cause names it.
	 */
	public void read(Uml14RepositoryImpl repository) {
		try {
			this.repository = repository;
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new File(this.filename)).getDocumentElement();
			readElement(root, null);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Creates the object of a UML:X element, or only walks the children of any other element.
	 * Returns the object, or null when the element is not a UML element or its kind has no class.
	 */
	private XmiObject readElement(Element element, XmiObject parent) throws Exception {
		String tag = element.getTagName();
		if (!tag.startsWith(PREFIX)) {
			for (Element child : children(element)) {
				readElement(child, parent);
			}
			return null;
		}
		Class<?> type;
		try {
			type = Class.forName(IMPL_PACKAGE + tag.substring(PREFIX.length()) + "Impl");
		} catch (ClassNotFoundException e) {
			return null;
		}
		if (Modifier.isAbstract(type.getModifiers()) || !XmiObject.class.isAssignableFrom(type)) {
			return null;
		}
		XmiObject object = (XmiObject) type.getConstructor().newInstance();
		object.setParentElement(parent);
		for (int i = 0; i < element.getAttributes().getLength(); i++) {
			Node attribute = element.getAttributes().item(i);
			String name = attribute.getNodeName();
			String value = attribute.getNodeValue();
			if (name.equals("xmi.id")) {
				object.setXmiId(value);
			} else if (name.equals("xmi.idref")) {
				object.setXmiIdRef(value);
			} else if (name.equals("href")) {
				object.setHRef(value);
			} else {
				invoke(object, "set" + capitalize(name), value);
			}
		}
		for (Element child : children(element)) {
			String childTag = child.getTagName();
			int dot = childTag.indexOf('.');
			if (!childTag.startsWith(PREFIX) || dot < 0) {
				readElement(child, object);
				continue;
			}
			String property = capitalize(childTag.substring(dot + 1));
			boolean empty = true;
			for (Element value : children(child)) {
				empty = false;
				XmiObject valueObject = readElement(value, object);
				if (valueObject != null && !invoke(object, "add" + property, valueObject)) {
					invoke(object, "set" + property, valueObject);
				}
			}
			String text = child.getTextContent().trim();
			if (empty && !text.isEmpty() && !invoke(object, "add" + property, text)) {
				invoke(object, "set" + property, text);
			}
		}
		if (object.getXmiId() != null) {
			invoke(this.repository, "add" + tag.substring(PREFIX.length()), object);
		}
		return object;
	}

	/**
	 * Calls the one-argument method of that name that takes the value, or whose parameter is a
	 * String, boolean, int or enum the value text converts to (enums by their XMI literal).
	 * Returns false if there is none.
	 */
	private static boolean invoke(Object target, String name, Object value) throws Exception {
		for (Method method : target.getClass().getMethods()) {
			if (!method.getName().equals(name) || method.getParameterCount() != 1) {
				continue;
			}
			Class<?> type = method.getParameterTypes()[0];
			Object argument = null;
			if (type.isInstance(value)) {
				argument = value;
			} else if (value instanceof String && (type == boolean.class || type == Boolean.class)) {
				argument = Boolean.valueOf((String) value);
			} else if (value instanceof String && (type == int.class || type == Integer.class)) {
				argument = Integer.valueOf((String) value);
			} else if (value instanceof String && type.isEnum()) {
				for (Object constant : type.getEnumConstants()) {
					if (constant.toString().equals(value)) {
						argument = constant;
					}
				}
			}
			if (argument != null) {
				method.invoke(target, argument);
				return true;
			}
		}
		return false;
	}

	private static String capitalize(String name) {
		return Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}

	private static List<Element> children(Element element) {
		List<Element> list = new ArrayList<>();
		for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				list.add((Element) node);
			}
		}
		return list;
	}
}
