package com.pi.readyforwork.core.stores

/**
 * Maps quiz ids to asset paths; a new quiz file is only reachable once added here.
 */
val quizIdMap = mapOf(
    1L to PATH_QUIZ_1,
)

private const val PATH_QUIZ_1 = "quiz/quiz1.json"
