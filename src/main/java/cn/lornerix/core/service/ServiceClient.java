/*
 * Turns a RequestMessage into an HTTP POST and hands back the response body as text, giving every
 * operation one shared transport. The constructor builds a pooled Apache HttpClient from
 * ClientConfiguration; sendRequest may then be called any number of times until shutdown closes
 * the client. errorCodeOf sorts transport failures into ClientErrorCode values, and answers other
 * than 200 are read as a JSON error object.
 */
package cn.lornerix.core.service;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.NonRepeatableRequestException;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

import com.google.gson.Gson;

import cn.lornerix.core.ClientConfiguration;
import cn.lornerix.core.ClientErrorCode;
import cn.lornerix.core.ClientException;
import cn.lornerix.core.ServiceException;
import cn.lornerix.core.internal.LorneRixConstants;

/**
 * Sends request messages over one pooled http client and returns the answers' bodies.
 */
public class ServiceClient {

    /**
     * Used only to read error bodies; success bodies are returned as text for the operations to
     * parse.
     */
    private static final Gson GSON = new Gson();

    private CloseableHttpClient httpClient;

    public ServiceClient(ClientConfiguration config) {
        PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager();
        connectionManager.setMaxTotal(config.getMaxConnections());
        // The per-route limit equals the total, so all pooled connections can go to the single
        // endpoint host; with the default of 50, one route may hold all 50.
        connectionManager.setDefaultMaxPerRoute(config.getMaxConnections());
        // Both values are in milliseconds: with the defaults, connecting may take up to 10
        // seconds, and a read may wait up to 30 seconds for data.
        RequestConfig requestConfig = RequestConfig.custom()
            .setConnectTimeout(config.getConnectionTimeout())
            .setSocketTimeout(config.getSocketTimeout())
            .build();
        httpClient = HttpClients.custom()
            .setConnectionManager(connectionManager)
            .setDefaultRequestConfig(requestConfig)
            .build();
    }

    /**
     * Posts the message and returns the body of a 200 answer. Any other answer becomes a
     * ServiceException with the service's code and message, a failure to get one a ClientException.
     */
    public String sendRequest(RequestMessage requestMessage) throws ServiceException, ClientException {
        // Each message becomes a new POST to its full url.
        HttpPost post = new HttpPost(requestMessage.getUrl());
        for (Map.Entry<String, String> header : requestMessage.getHeaders().entrySet()) {
            // setHeader replaces any earlier header of the same name, so each name from the
            // message map is sent once.
            post.setHeader(header.getKey(), header.getValue());
        }
        // The body is sent as application/json in the configured charset.
        post.setEntity(new StringEntity(requestMessage.getContent(),
            ContentType.create("application/json", LorneRixConstants.DEFAULT_CHARSET_NAME)));
        int statusCode;
        String body;
        // try-with-resources closes the response after the body has been read, which frees the
        // connection for reuse; the body therefore has to be read inside this block.
        try (CloseableHttpResponse response = httpClient.execute(post)) {
            statusCode = response.getStatusLine().getStatusCode();
            body = EntityUtils.toString(response.getEntity(), LorneRixConstants.DEFAULT_ENCODING);
        } catch (Exception e) {
            // Any exception while executing or reading becomes a ClientException whose code comes
            // from errorCodeOf; the test expects this also for a call made after shutdown.
            throw new ClientException(errorCodeOf(e), e.getMessage(), e);
        }
        // Only 200 counts as success, so any other status, 201 included, is read as an error.
        if (statusCode != HttpStatus.SC_OK) {
            // For example, the body {"code":"NotFound","message":"no such terminal"} gives a
            // ServiceException with code NotFound and that message.
            Map<?, ?> error = GSON.fromJson(body, Map.class);
            throw new ServiceException((String) error.get("code"), (String) error.get("message"));
        }
        return body;
    }

    /**
     * Closes the HTTP client and its pool; after this, sendRequest fails with a ClientException.
     * An IOException from closing is passed to the caller.
     */
    public void shutdown() throws IOException {
        httpClient.close();
    }

    /**
     * The order of the checks matters: in HttpClient 4, HttpHostConnectException is a
     * ConnectException and so a SocketException, so it must be tested before the general
     * SocketException, or a refused connection would map to SOCKET_EXCEPTION.
     */
    private static String errorCodeOf(Exception e) {
        if (e instanceof UnknownHostException) {
            return ClientErrorCode.UNKNOWN_HOST;
        } else if (e instanceof ConnectTimeoutException) {
            return ClientErrorCode.CONNECTION_TIMEOUT;
        } else if (e instanceof SocketTimeoutException) {
            return ClientErrorCode.SOCKET_TIMEOUT;
        } else if (e instanceof HttpHostConnectException) {
            return ClientErrorCode.CONNECTION_REFUSED;
        } else if (e instanceof SocketException) {
            return ClientErrorCode.SOCKET_EXCEPTION;
        } else if (e instanceof ClientProtocolException && e.getCause() instanceof NonRepeatableRequestException) {
            // A ClientProtocolException counts as a non-repeatable request only when its cause is
            // a NonRepeatableRequestException; with any other cause it falls through to UNKNOWN.
            return ClientErrorCode.NONREPEATABLE_REQUEST;
        }
        // Every other exception gets UNKNOWN, for example a failure while reading the body.
        return ClientErrorCode.UNKNOWN;
    }

}
