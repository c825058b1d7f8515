package com.altarix.artsign.utils;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The two text styles of a signature besides plain simplified Chinese: traditional characters and
 * "Martian" text, where common characters are swapped for look-alike variants.
 */
public class StringParser {
    /**
     * Pairs of a character and its Martian form, each pair followed by a space; characters not
     * listed stay as they are.
     */
    private static final String MARTIAN_PAIRS =
            "的の 我莪 你伱 是昰 好恏 爱嗳 人亾 不鈈 了孒 心杺 有洧 个嗰 一① 二② 三③ "
                    + "在茬 这適 他彵 她迣 们們 说説 就僦 都嘟 和啝 很佷 想廂 要婹 会噲 么庅 吗嬤 "
                    + "没莈 过過 还還 时溡 天兲 来莱 去呿 到菿 得嘚 对對 也吔 上丄 下丅 大夶 小尒 "
                    + "中仲 多哆 生苼 活萿 情凊 快赽 乐檪 ";
    private static final Map<Character, Character> MARTIAN = new HashMap<>();

    static {
        for (int i = 0; i + 1 < MARTIAN_PAIRS.length(); i += 3) {
            MARTIAN.put(MARTIAN_PAIRS.charAt(i), MARTIAN_PAIRS.charAt(i + 1));
        }
    }

    /**
     * 简体转繁体
     */
    public static String paresStringToFt(String content) {
        return content == null ? null : ZhConverterUtil.toTraditional(content);
    }

    /**
     * 转火星文
     */
    public static String paresStringToHx(String content) {
        if (content == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(content.length());
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            Character martian = MARTIAN.get(c);
            builder.append(martian == null ? c : martian);
        }
        return builder.toString();
    }
}
