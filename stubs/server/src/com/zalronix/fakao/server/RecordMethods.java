package com.zalronix.fakao.server;

import java.util.Map;

/**
 * Part of the replacement for the app's backend (see StubServer): the record area's methods. The
 * wrong-question book, favourites, practice records and test history (ErrorSbjPractice,
 * ErrorSbjPaper, ErrorSbj, GetErrorShouCangQuestions, DeleteErrorRecord, PaperShouCangNew,
 * PaperShouCang, ShouCangPaperList, ZuoTiJiLu, LiShiPaperList) are answered by PracticeMethods,
 * next to the attempts and favourites they are derived from; nothing is registered here.
 */
final class RecordMethods {

    private RecordMethods() {
    }

    static void register(Map<String, Handler> m) {
    }
}
