/*
 * Abstract Serializable base that gives every subclass one private commonParams field. Serializing
 * a subclass instance writes this field too, so its value must be of a serializable type whenever
 * it is non-null.
 */
package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

public abstract class BaseModel implements Serializable{

    private CommonParams commonParams;

    public CommonParams getCommonParams() {
        return commonParams;
    }

    public void setCommonParams(CommonParams commonParams) {
        this.commonParams = commonParams;
    }
}
