/*
 * Parses a version-check XML string with SAX into public fields: version code, APK name, version
 * name and description. parseXml builds a reader, attaches an inner XMLHandler bound to this
 * object and parses the string. The handler records the element currently open and copies its text
 * into the field of the same name. bl reports whether the last call got through parsing without a
 * caught exception.
 */
package yst.apk.javabean.sysbean;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 服务器版本检查信息类
 */
public class VersionBean extends DefaultHandler implements Serializable {

	/**
	 * Stays -1 when no version_code element is parsed.
	 */
	public int version_code = -1;//版本号

	public String apk_name;//文件名称

	public String version_name;//版本名称

	public String description;//描述

	/**
	 * Set to false for null input and true after a parse finishes. A caught exception leaves its
	 * previous value unchanged, which is false on a fresh object.
	 */
	public boolean bl;

	public void parseXml(String yst_version) {
		if (yst_version == null) {
			bl = false;
			return;
		}
		// A new factory and parser are built on every call, so no parser state carries over
		// between calls.
		SAXParserFactory factory = SAXParserFactory.newInstance();
		try {
			SAXParser parser = factory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			// keep external entities out where the parser allows it
			try {
				// If the first setFeature throws, the second is not attempted, and parsing
				// continues with the parser's defaults.
				xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXException ignored) {
			}
			xmlReader.setContentHandler(new XMLHandler(this));
			xmlReader.parse(new InputSource(new StringReader(yst_version)));
			// Reached only when parse returns normally.
			bl = true;
		} catch (SAXException e) {
			// Failures are only printed; fields filled from elements read before the error keep
			// their values.
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	class XMLHandler extends DefaultHandler {

		VersionBean bean;
		/**
		 * Holds the name of the element most recently opened, and is reset to "" when any element
		 * closes.
		 */
		String tagname = null;

		public XMLHandler(VersionBean versionBean) {
			bean = versionBean;
		}

		@Override
		public void startDocument() throws SAXException {
			super.startDocument();
		}

		@Override
		public void endDocument() throws SAXException {
			super.endDocument();
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			super.startElement(uri, localName, qName, attributes);
			// Uses localName, or qName when localName is empty because the parser is not
			// namespace-aware.
			tagname = (localName == null || localName.length() == 0) ? qName : localName;
		}

		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException {
			super.endElement(uri, localName, qName);
			// Text after a closing tag (line breaks, indents) belongs to no field.
			tagname = "";
		}

		@Override
		public void characters(char[] ch, int start, int length) throws SAXException {
			super.characters(ch, start, length);
			// Each call assigns rather than appends, so when the parser splits one element's text
			// over several calls, only the last piece is kept.
			String value = new String(ch, start, length);
			// Example: <version_name>1.2</version_name> sets version_name to "1.2".
			if (tagname.equals("apk_name")) {
				bean.apk_name = value;
			} else if (tagname.equals("version_code")) {
				// The text must be a bare integer. Surrounding whitespace or any other text throws
				// NumberFormatException, which none of parseXml's catch blocks handles.
				bean.version_code = Integer.parseInt(value);
			} else if (tagname.equals("version_name")) {
				bean.version_name = value;
			} else if (tagname.equals("description")) {
				bean.description = value;
			}
		}
	}
}
