package me.goldze.mvvmhabit.http;

/**
 * The server's response envelope:
 * {"code":200,"result":...,"message":"...","description":"...","timestamp":epochMillis}.
 * code 200 means success; any other code is an error whose message is shown to the user.
 * Plain bean (no-arg constructor, getters and setters) so that gson and fastjson both map it.
 */
public class BaseResponse<T> {
    /**
     * Primitive: a response without a code maps to 0, which counts as an error.
     */
    private int code;
    private T result;
    private String message;
    private String description;
    /**
     * Boxed: an absent timestamp stays null and reaches onResult as null.
     */
    private Long timestamp;

    /**
     * The JSON libraries build the bean through this no-arg constructor.
     */
    public BaseResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

}
