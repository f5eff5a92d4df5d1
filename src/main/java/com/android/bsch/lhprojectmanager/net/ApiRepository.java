/*
 * Lazily created singleton with no state or methods beyond its accessor.
 */
package com.android.bsch.lhprojectmanager.net;

@SuppressWarnings("all")
public class ApiRepository {

    private static ApiRepository instance;

    private ApiRepository() {

    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static ApiRepository newInstance() {
        if (instance == null) {
            instance = new ApiRepository();
        }
        return instance;
    }


}
