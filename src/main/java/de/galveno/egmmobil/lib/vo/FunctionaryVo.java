package de.galveno.egmmobil.lib.vo;

public class FunctionaryVo {
}
