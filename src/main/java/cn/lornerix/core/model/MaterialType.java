package cn.lornerix.core.model;

/**
 * Kinds of material: image, video, web page or text.
 */
public enum MaterialType {

    //图片类型素材
    IMAGE,

    //视频类型素材
    VIDEO,

    //网页类型素材
    WEB,

    //文本类型素材
    TEXT

}
