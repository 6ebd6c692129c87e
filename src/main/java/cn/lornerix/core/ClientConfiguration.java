package cn.lornerix.core;

/**
 * Settings of the http connections: time-outs in milliseconds and the size of the connection pool.
 */
public class ClientConfiguration {

    private int connectionTimeout = 10000;

    private int socketTimeout = 30000;

    private int maxConnections = 50;

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public int getMaxConnections() {
        return maxConnections;
    }

}
