package com.cs.crypto.cipherX509;

import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.tObjects.TOType;
import com.cs.crypto.commons.tObjects.TransferObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Класс для работы с данными сообщения
 * 
 * Данные в зависимости от типа состоят из разного количества частей.
 * Для стандартного (не sdoc) сообщения это префикс, данные и суффикс. 
 * Для сообщения формата sdoc это sdocBytes, данные и суффикс. Поэтому в этом объекте класса определено поле для sdocBytes.
 */
public class X509CryptoObject extends TransferObject {
	public byte[] sdocBytes;
	public byte[] prefix;
	public byte[] suffix;
        
	public X509CryptoObject() {
		super(TOType.X509_OBJ);
	}

	public X509CryptoObject(byte[] prefix, byte[] data, byte[] suffix) {
		super(TOType.X509_OBJ);
		this.prefix = prefix;
		setData(data);
		this.suffix = suffix;
	}
	
	/*
	 * Конструктор для создания объекта при разборе строки вида base64sdoc|||sdoc|||base64suffix или base64prefix|||base64suffix
	 */
	public X509CryptoObject(String prefix, byte[] data) {
		super(TOType.X509_OBJ);
		// Splits on exactly three pipes. The sdoc form gives three parts: sdoc, the literal "sdoc"
		// marker and suffix. The standard form gives two: prefix and suffix.
		String[] pLen = prefix.split("[|]{3}", -1);

		setData(data);
		// Three or more parts means sdoc form. The middle marker is not decoded, and prefix stays
		// null, so isSDocType() returns true.
		if (pLen != null && pLen.length > 2) {
			this.sdocBytes = Base64Helper.decode(pLen[0].getBytes());
			this.suffix = Base64Helper.decode(pLen[2].getBytes());
		} else {
			this.prefix = Base64Helper.decode(pLen[0].getBytes());
			this.suffix = Base64Helper.decode(pLen[1].getBytes());
		}
	}

	/**
	 * Writes the int little-endian, low byte first. For example, 258 is written as 02 01 00 00.
	 */
	private void writeInt(OutputStream os, int v) throws IOException {
		os.write((v >>> 0) & 0xFF);
		os.write((v >>> 8) & 0xFF);
		os.write((v >>> 16) & 0xFF);
		os.write((v >>> 24) & 0xFF);
	}

	public byte[] getPrefix() {
		return prefix;
	}

	public byte[] getSdocBytes() {
		return sdocBytes;
	}

	public byte[] getSuffix() {
		return suffix;
	}

	/**
	 * @return  Признак, что объект имеет тип sdoc
	 */
	public boolean isSDocType() {
		return this.sdocBytes != null;
	}

	public void setPrefix(byte[] prefix) {
		this.prefix = prefix;
	}

	public void setSdocBytes(byte[] sdocBytes) {
		this.sdocBytes = sdocBytes;
	}

	public void setSuffix(byte[] suffix) {
		this.suffix = suffix;
	}
        
	/**
	 * Writes only when the file does not exist yet. An existing file is left untouched and false
	 * is returned. Prefix, data and suffix are each preceded by a 4-byte length. sdocBytes is not
	 * written.
	 */
	public boolean toFile(String file) {
		boolean result = false;
		File f = new File(file);
		if (prefix != null && !f.exists()) {
			try {
				if (f.createNewFile() && f.canWrite()) {
					FileOutputStream fos = new FileOutputStream(f);
					try {
						writeInt(fos, prefix.length);
						fos.write(prefix);

						writeInt(fos, getData().length);
						fos.write(getData());

						writeInt(fos, suffix.length);
						fos.write(suffix);
					} finally {
						fos.close();
					}
					result = true;
				}
			} catch (IOException e) {
			}
		}
		return result;
	}

 
	/**
	 * Produces the string format that the String constructor parses back.
	 */
	public String toSignStr64() {
		String res64 = null;

		if (isSDocType()) { // для сообщений sdoc
			String base64sdocprefix = new String(Base64Helper.encode(sdocBytes));
			String base64suffix = new String(Base64Helper.encode(suffix));
			res64 = base64sdocprefix + "|||sdoc|||" + base64suffix;
		} else {
			res64 = new String(Base64Helper.encode(this.prefix));
			res64 = res64 + "|||" + new String(Base64Helper.encode(this.suffix));
		}
		return res64;
	}

}
