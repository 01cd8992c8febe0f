/*
 * Checks AuthInterceptor.shouldLogOut by status code and path: 401 and 403 usually sign the member
 * out, and other codes such as 500 do not.
 */
package com.weldatra.advodroid.api.retrofit.interceptors;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AuthInterceptorTest {
  private final AuthInterceptor interceptor = new AuthInterceptor();

  @Test
  public void unauthorizedAnswersSignOutExceptOnTheirSparedPaths() {
    assertTrue(interceptor.shouldLogOut(401, "/api/v2/profiles/p11"));
    assertTrue(interceptor.shouldLogOut(403, "/api/v2/feed"));
    // Some paths are spared for one code only: the assistant inbox is spared on 401 but not 403,
    // and a profile on 403 but not 401.
    assertFalse(interceptor.shouldLogOut(401, "/api/v2/programs/101/sessions/authentications"));
    assertFalse(interceptor.shouldLogOut(401, "/api/v2/programs/101/assistant/inbox"));
    assertTrue(interceptor.shouldLogOut(403, "/api/v2/programs/101/assistant/inbox"));
    assertFalse(interceptor.shouldLogOut(403, "/api/v2/profiles/p11"));
    assertFalse(interceptor.shouldLogOut(401, "/api/v2/submissions/summary"));
    assertFalse(interceptor.shouldLogOut(500, "/api/v2/feed"));
  }
}
