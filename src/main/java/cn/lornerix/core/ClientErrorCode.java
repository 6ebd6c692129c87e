package cn.lornerix.core;

/**
 * 客户端错误常量定义
 * 
 */
public interface ClientErrorCode {

    // 未知的客户端错误
    String UNKNOWN = "Unknown";

    // 无法正确解析请求的主机域名
    String UNKNOWN_HOST = "UnknownHost";

    // 连接超时
    String CONNECTION_TIMEOUT = "ConnectionTimeout";

    // Socket Timeout
    String SOCKET_TIMEOUT = "SocketTimeout";

    // SocketException
    String SOCKET_EXCEPTION = "SocketException";

    // 无法连接服务器
    String CONNECTION_REFUSED = "ConnectionRefused";

    // nonrepeatable request
    String NONREPEATABLE_REQUEST = "NonRepeatableRequest";

}
