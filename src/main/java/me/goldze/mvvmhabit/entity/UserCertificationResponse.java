package me.goldze.mvvmhabit.entity;

/**
 * The message and description fields of a successful response envelope, handed to
 * ApiDisposableObserver.onResult next to the result.
 */
public class UserCertificationResponse {
    /**
     * Built once per response and read-only. Either field is null when the envelope lacks it.
     */
    private final String message;
    private final String description;

    public UserCertificationResponse(String message, String description) {
        this.message = message;
        this.description = description;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }
}
