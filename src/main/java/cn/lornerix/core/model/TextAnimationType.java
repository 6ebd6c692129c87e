/*
 * Pairs each text animation with a fixed integer code returned by getCode; the codes do not follow
 * declaration order, so ordinal() cannot stand in for them.
 */
package cn.lornerix.core.model;

/**
 * 文本动画类型
 */
public enum TextAnimationType {

    // 向左滚动
    MOVE_LEFT(402),

    // 向右滚动
    MOVE_RIGHT(404),

    // 向上滚动
    MOVE_UP(405),

    // 向下滚动
    MOVE_DOWN(406),

    // 静止
    STATIC(403);

    private int code;

    TextAnimationType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
