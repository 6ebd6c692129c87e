/*
 * Lists the states a publish can report, from PENDING to SUCCEEDED or FAILED, and maps status text
 * onto them.
 */
package cn.lornerix.core.model;

import org.apache.commons.lang3.StringUtils;

public enum PublishStatus {

    PENDING,
    WAITING,
    DOWNLOADING,
    SUCCEEDED,
    FAILED;

    /**
     * Matches case-insensitively against each constant's name, so "succeeded" gives SUCCEEDED;
     * null, empty or whitespace-only text and any unmatched text give null instead of the
     * exception valueOf would throw.
     */
    public static PublishStatus findOne(String status) {
        if (StringUtils.isBlank(status)) {
            return null;
        }
        if (StringUtils.equalsIgnoreCase(status, PENDING.toString())) {
            return PENDING;
        } else if (StringUtils.equalsIgnoreCase(status, WAITING.toString())) {
            return WAITING;
        } else if (StringUtils.equalsIgnoreCase(status, DOWNLOADING.toString())) {
            return DOWNLOADING;
        } else if (StringUtils.equalsIgnoreCase(status, SUCCEEDED.toString())) {
            return SUCCEEDED;
        } else if (StringUtils.equalsIgnoreCase(status, FAILED.toString())) {
            return FAILED;
        }
        return null;
    }

}
