package cn.lornerix.core.service;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the service: the url it goes to, its headers and its JSON body.
 */
public class RequestMessage {

    private String url;

    private Map<String, String> headers = new LinkedHashMap<String, String>();

    private String content;

    public RequestMessage(String url, String content) {
        this.url = url;
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public String getContent() {
        return content;
    }

}
