package cn.lornerix.core.model;

/**
 * One material of a program. content is the URL of an image, video or web page, or the text of a
 * text material, which also carries the code of its TextAnimationType.
 */
public class Material {

    private MaterialType type;

    private String content;

    private Integer animation;

    public Material(MaterialType type, String url) {
        this.type = type;
        this.content = url;
    }

    public Material(String text, TextAnimationType animationType) {
        this(MaterialType.TEXT, text);
        this.animation = animationType.getCode();
    }

}
