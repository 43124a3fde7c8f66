#!/usr/bin/env python3
"""Keeps the first definition of each attr across resource folders, in aapt's -S order.

usage: dedupe-attrs.py --seed=APP_RES LIB_RES...
The seed folder (the app's res) is only read. In the library folders a later definition of an attr
(one with a format or enum/flag values) becomes a reference, <attr name="x"/>, inside a
<declare-styleable>, and is dropped at the top level. aapt v1 rejects a second definition even when
it is identical ("Attribute x already defined with incompatible format"); meaning is unchanged.
"""
import glob, os, re, sys

ATTR = re.compile(r'<attr\b([^>]*?)(/>|>(.*?)</attr>)', re.S)
STYLEABLE = re.compile(r'<declare-styleable\b.*?</declare-styleable>', re.S)
NAME = re.compile(r'\bname="([^"]+)"')


def values_files(res):
    return sorted(glob.glob(os.path.join(res, 'values*', '*.xml')))


def is_definition(attrs, body):
    return 'format=' in attrs or (body is not None and ('<enum' in body or '<flag' in body))


def process(text, defined, rewrite):
    spans = [m.span() for m in STYLEABLE.finditer(text)]
    out, pos, changed = [], 0, 0
    for m in ATTR.finditer(text):
        attrs, body = m.group(1), m.group(3)
        name = NAME.search(attrs)
        if not name or name.group(1).startswith('android:'):
            continue
        name = name.group(1)
        inside = any(a <= m.start() < b for a, b in spans)
        definition = is_definition(attrs, body) or not inside
        if not definition:
            continue
        if name not in defined:
            defined.add(name)
            continue
        if rewrite:
            out.append(text[pos:m.start()])
            out.append('<attr name="%s"/>' % name if inside else '')
            pos = m.end()
            changed += 1
    out.append(text[pos:])
    return ''.join(out), changed


def main():
    seed = [a.split('=', 1)[1] for a in sys.argv[1:] if a.startswith('--seed=')]
    libs = [a for a in sys.argv[1:] if not a.startswith('--seed=')]
    defined, total = set(), 0
    for res in seed:
        for f in values_files(res):
            process(open(f, encoding='utf-8').read(), defined, False)
    for res in libs:
        for f in values_files(res):
            text = open(f, encoding='utf-8').read()
            new, n = process(text, defined, True)
            if n:
                open(f, 'w', encoding='utf-8').write(new)
                total += n
    print('dedupe-attrs: %d duplicate attr definitions turned into references' % total)


if __name__ == '__main__':
    main()
