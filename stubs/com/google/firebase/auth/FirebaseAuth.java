// Stand-in for Firebase Auth's FirebaseAuth as LoginActivity calls it (sign-in service: the instance only)
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }
}
