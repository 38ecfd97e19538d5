// Stand-in for the church backend, for local runs and tests: an error that the router turns into
// a JSON answer {"message": ..., "errors": {...}} with the given status.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.node.ObjectNode;

public final class ApiError extends RuntimeException {
    public final int status;
    public final ObjectNode errors;

    public ApiError(int status, String message) {
        this(status, message, null);
    }

    public ApiError(int status, String message, ObjectNode errors) {
        super(message, null, false, false);
        this.status = status;
        this.errors = errors;
    }

    /** A 422 for one field, shaped like a validation failure. */
    public static ApiError invalid(String field, String message) {
        ObjectNode errors = Json.obj();
        errors.putArray(field).add(message);
        return new ApiError(422, message, errors);
    }

    public static ApiError notFound(String message) {
        return new ApiError(404, message);
    }

    public ObjectNode body() {
        ObjectNode o = Json.obj("message", getMessage());
        if (errors != null) o.set("errors", errors);
        return o;
    }
}
