package com.cs.crypto.commons.helpers;

import java.applet.Applet;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Отправка формы multipart/form-data (поля и файлы) на сервер в сессии пользователя.
 */
public class HTTPUploadHelper {

    private static final String LINE_FEED = "\r\n";

    public String boundary;
    public String charset;
    public HttpURLConnection connection;
    public OutputStream outputStream;
    public PrintWriter writer;

    /**
     * @param requestURL       адрес (относительный адрес берется от страницы апплета)
     * @param responseEncoding кодировка полей и ответа (по умолчанию UTF-8)
     * @param jsessionId       идентификатор сессии пользователя
     * @param applet           апплет, со страницы которого идет отправка
     */
    public HTTPUploadHelper(String requestURL, String responseEncoding, String jsessionId, Applet applet)
            throws IOException {
        this.charset = responseEncoding == null || responseEncoding.trim().length() == 0 ? "UTF-8" : responseEncoding;
        this.boundary = "===" + System.currentTimeMillis() + "===";
        URL url = applet != null && applet.getDocumentBase() != null
                ? new URL(applet.getDocumentBase(), requestURL) : new URL(requestURL);
        connection = (HttpURLConnection) url.openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        if (jsessionId != null && jsessionId.trim().length() > 0) {
            connection.setRequestProperty("Cookie", "JSESSIONID=" + jsessionId.trim());
        }
        outputStream = connection.getOutputStream();
        writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
    }

    public void addFormField(String name, String value) {
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=").append(charset).append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.append(value == null ? "" : value).append(LINE_FEED);
        writer.flush();
    }

    private void addFilePart(String fieldName, File uploadFile) throws IOException {
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(fieldName)
                .append("\"; filename=\"").append(uploadFile.getName()).append("\"").append(LINE_FEED);
        writer.append("Content-Type: application/octet-stream").append(LINE_FEED);
        writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.flush();
        FileInputStream inputStream = new FileInputStream(uploadFile);
        try {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } finally {
            inputStream.close();
        }
        writer.append(LINE_FEED);
        writer.flush();
    }

    /** Добавляет файлы: имя поля формы - файл. */
    public void addFilesFieldsPart(HashMap<String, File> files) throws IOException {
        for (Map.Entry<String, File> entry : files.entrySet()) {
            addFilePart(entry.getKey(), entry.getValue());
        }
    }

    /** Завершает форму и возвращает ответ сервера. */
    public String finish() throws IOException {
        writer.append("--").append(boundary).append("--").append(LINE_FEED);
        writer.close();
        int status = connection.getResponseCode();
        if (status / 100 != 2) {
            connection.disconnect();
            throw new IOException("Server returned status: " + status);
        }
        InputStream in = connection.getInputStream();
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bos.write(buffer, 0, read);
            }
            return bos.toString(charset);
        } finally {
            in.close();
            connection.disconnect();
        }
    }
}
