/*
 * Simple XML converter that reads lenient boolean text into a Boolean and writes it back with
 * toString.
 */
package ua.com.cs.ifobs.mobile.core.model.convert;

import javax.xml.stream.XMLStreamException;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

import ua.com.cs.ifobs.mobile.core.utils.NullUtils;

public class BooleanConverter implements Converter<Boolean>{
	
	@Override
	public Boolean read(InputNode node) throws Exception {
		
		String str = node.getValue(); 
		// Null or empty text yields FALSE, so read never returns null.
		if(NullUtils.isEmptyString(str)) return Boolean.FALSE;
		
		str = str.trim();

		// After trimming, " y " gives true through the Y check and "TRUE" through Boolean.valueOf,
		// which ignores case, while "0" or "no" gives false.
		return  Boolean.valueOf(str) || 
		        "YES".equalsIgnoreCase(str) ||  
        		"Y".equalsIgnoreCase(str) || 
        		"1".equals(str) ;
	}
	
	@Override
	public void write(OutputNode node, Boolean value) {
		// A null value leaves the node without a value.
		if(value != null)
			node.setValue(value.toString());
	};
}
