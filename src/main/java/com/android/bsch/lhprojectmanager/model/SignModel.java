/*
 * Serializable sign-in result with six String fields, accessors that return values unchanged, and
 * a toString that prints all six.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

/**
 * 签到结果
 */
public class SignModel implements Serializable {
    /**
     * sign_point, reward_point, point, integration and gration are separate Strings; nothing here
     * adds or compares them, so any total must be parsed and computed by the caller.
     */
    private String sign_point;
    private String reward_point;
    private String point;
    private String integration;
    private String point_prompting;
    private String gration;

    public String getSign_point() {
        return sign_point;
    }

    public void setSign_point(String sign_point) {
        this.sign_point = sign_point;
    }

    public String getReward_point() {
        return reward_point;
    }

    public void setReward_point(String reward_point) {
        this.reward_point = reward_point;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getIntegration() {
        return integration;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    /**
     * point_prompting is returned exactly as stored, including null when it was never set.
     */
    public String getPoint_prompting() {
        return point_prompting;
    }

    public void setPoint_prompting(String point_prompting) {
        this.point_prompting = point_prompting;
    }

    public String getGration() {
        return gration;
    }

    public void setGration(String gration) {
        this.gration = gration;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order with quoted values; null fields print as
        // 'null'.
        return "SignModel{" +
                "sign_point='" + sign_point + '\'' +
                ", reward_point='" + reward_point + '\'' +
                ", point='" + point + '\'' +
                ", integration='" + integration + '\'' +
                ", point_prompting='" + point_prompting + '\'' +
                ", gration='" + gration + '\'' +
                '}';
    }
}
