/*
 * Wraps a single String named immediately with a getter and setter; it reads as null until set.
 */
package com.android.bsch.lhprojectmanager.model;

public class Immediately {

        String immediately;

        public String getImmediately() {
            return immediately;
        }

        public void setImmediately(String immediately) {
            this.immediately = immediately;
        }

}
