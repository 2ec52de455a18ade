// Stand-in for the school CRM backend (the real one can't be had), used by the start and by the tests.
// Plain Node.js 20, no packages: `node stubs/server.js [port]` (or env PORT; none = a free port). It listens
// on 127.0.0.1, prints one line `listening <port>`, keeps everything in memory and seeds from seed.json beside it.
// Both base URLs (BASE_URL, BASE_URL2) point here. Env STUB_LOG=1 logs each request to stderr.
// Rules chosen where the app leaves them open:
// - Member status 1 trial, 5 active, 4 frozen; a student who is archived leaves his groups (left_at).
// - Write-offs: each active member (status 5) of an active group is charged the course price per calendar
//   month, prorated by lesson days in his first month, from activation up to the current month.
// - Salary: a teacher earns SALARY_SHARE of the per-lesson price (course price / lesson days of that month)
//   for each "present" mark of a lesson he taught (attendance.teacher_id).
// - Profit = payments (income filters) - refunds - expenses of the branch in the period.
// - History status codes: 1 created, 2 edited, 3 archived, 4 restored, 5 deleted for good, 6 added to group,
//   7 comment, 8 activated in group, 9 payment, 10 refund, 11 write-off, 12 write-off cancelled,
//   13 attendance, 14 group created, 15 group edited, 16 group deleted, 17 course created,
//   18 course deleted, 19 room change, 20 expense added, 21 expense deleted, 22 salaries calculated.
'use strict';
const http = require('http'), fs = require('fs'), path = require('path'), crypto = require('crypto');

const SALARY_SHARE = 0.5;
const seed = JSON.parse(fs.readFileSync(path.join(__dirname, 'seed.json'), 'utf8'));
const now = () => new Date().toISOString();
const today = () => now().slice(0, 10);
const STARTED = now();
const db = {
  companies: seed.companies, branches: seed.branches, roles: seed.roles, users: [], courses: [], rooms: [],
  groups: [], members: [], attendance: [], txns: [], expenses: [], salaries: [], history: [], tokens: {},
};
const lastId = {};
const newId = t => (lastId[t] = (lastId[t] || Math.max(0, ...(db[t] || []).map(x => x.id))) + 1);
const byId = (t, id) => db[t].find(x => x.id === Number(id));

// ---------- small helpers ----------
class Fail extends Error { constructor(status, msg) { super(msg); this.status = status; } }
const fail = (status, msg) => { throw new Fail(status, msg); };
const digits = v => String(v ?? '').replace(/\D/g, '');
const int = v => Math.round(Number(String(v ?? '').replace(/[^\d.-]/g, ''))) || 0;
const list = v => String(v ?? '').split(',').map(s => s.trim()).filter(Boolean);
const has = (s, needle) => String(s ?? '').toLowerCase().includes(String(needle).toLowerCase());
const isDate = s => /^\d{4}-\d{2}-\d{2}/.test(String(s ?? '')) && !isNaN(Date.parse(String(s).slice(0, 10)));
const inRange = (d, from, to) => (!from || String(d).slice(0, 10) >= from) && (!to || String(d).slice(0, 10) <= to);
const sum = (xs, f) => xs.reduce((a, x) => a + f(x), 0);
const maxS = (...xs) => xs.filter(Boolean).sort().pop();
const minS = (...xs) => xs.filter(Boolean).sort()[0];
const addMonth = ym => { const [y, m] = ym.split('-').map(Number); return m === 12 ? `${y + 1}-01` : `${y}-${String(m + 1).padStart(2, '0')}`; };
const monthEnd = ym => new Date(Date.UTC(+ym.slice(0, 4), +ym.slice(5, 7), 0)).toISOString().slice(0, 10);
const iso = d => `${d.slice(0, 10)}T00:00:00.000Z`;
const stamp = (o, me) => Object.assign(o, { created_at: now(), updated_at: now(), created_by: me ? me.id : 0, updated_by: me ? me.id : 0 });
const touch = (o, me) => Object.assign(o, { updated_at: now(), updated_by: me.id });

function page(items, c, perDefault) {
  const per = int(c.q('per_page')) || perDefault, cur = Math.max(1, int(c.q('page')) || 1);
  const total = items.length, pages = Math.max(1, Math.ceil(total / per)), data = items.slice((cur - 1) * per, cur * per);
  return { data, pagination: { total, count: data.length, per_page: per, current_page: cur, total_pages: pages, last_page: pages } };
}

// ---------- domain helpers ----------
const WEEK = { 1: [1, 3, 5], 2: [2, 4, 6], 3: [6, 0], 4: [0, 1, 2, 3, 4, 5, 6] };
const weekdays = g => g.days === 5
  ? (g.exact_days || []).map(s => ['sun', 'mon', 'tue', 'wed', 'thu', 'fri', 'sat'].indexOf(String(s).slice(0, 3).toLowerCase()))
  : WEEK[g.days] || [];
function lessonDates(g, from, to, clip = true) {       // the group's lesson days in [from, to]
  if (clip) { from = maxS(from, g.group_start_date); to = minS(to, g.group_end_date); }
  if (!isDate(from) || !isDate(to)) return [];
  const wd = weekdays(g), out = [];
  for (const d = new Date(iso(from)); d.toISOString().slice(0, 10) <= to.slice(0, 10); d.setUTCDate(d.getUTCDate() + 1))
    if (wd.includes(d.getUTCDay())) out.push(d.toISOString().slice(0, 10));
  return out;
}
const userType = u => u.roles.includes(7) ? 'student' : u.roles.includes(6) ? 'teacher' : 'staff';
const balance = u => sum(db.txns.filter(t => t.user_id === u.id), t => t.debit - t.credit);
const membersOf = g => db.members.filter(m => m.group_id === g.id && !m.left_at);
const memberships = u => db.members.filter(m => m.student_id === u.id && !m.left_at);
const taught = u => db.groups.filter(g => g.teacher_ids.includes(u.id));
const numberOfGroups = u => userType(u) === 'student' ? memberships(u).length : taught(u).length;
const rolesOf = u => u.roles.map(id => byId('roles', id)).filter(Boolean);
const priceOf = g => (byId('courses', g.course_id) || { price: 0 }).price;
function nextWriteOff(g) {
  const next = `${addMonth(today().slice(0, 7))}-01`;
  return g.status === 2 && next <= g.group_end_date ? next : null;
}

// ---------- JSON shapes (field names as the app's Gson models read them) ----------
const roleJson = r => ({ id: r.id, name: r.name, guard_name: 'api', created_at: STARTED, updated_at: STARTED });
const companyJson = c => ({ id: c.id, name: c.name, subdomain: c.subdomain, logo: c.logo || '', phone: c.phone || '', about: '',
  lessons_per_month: c.lessons_per_month || 0, number_of_lessons_status: c.number_of_lessons_status || 0, balance_mode: c.balance_mode || 0 });
const branchJson = b => ({ id: b.id, name: b.name, is_recalculation_on: b.is_recalculation_on || 0, company: companyJson(byId('companies', b.company_id)) });
const mini = u => u ? { id: u.id, name: u.name, phone: u.phone, number_of_groups: numberOfGroups(u), roles: rolesOf(u).map(roleJson) } : null;
const teacherRef = u => u && { ...mini(u), gender: u.gender || '', photo: '', balance: balance(u), comment: u.comment ?? null,
  company_id: u.company_id, created_at: u.created_at, updated_at: u.updated_at, datas: u.datas, branches: [], permissions: [],
  groups: [], teacher_groups: [] };
const roomJson = r => ({ id: r.id, name: r.name, branch_id: r.branch_id });
function courseJson(c, deep = true) {
  if (!c) return null;
  const parent = deep && c.parent_id ? courseJson(byId('courses', c.parent_id), false) : null;
  return { id: c.id, company_id: c.company_id, name: c.name, description: c.description ?? '', image: '', price: c.price,
    type: c.type, parent, parent_id: c.parent_id || null, course_duration: c.course_duration, lesson_duration: String(c.lesson_duration),
    lessons_per_module: c.lessons_per_module, is_enabled: 1, short_name: null, created_at: c.created_at, created_by: c.created_by,
    updated_at: c.updated_at, updated_by: c.updated_by, deleted_at: null, deleted_by: null };
}
const groupJson = g => ({
  id: g.id, company_group_number: g.company_group_number, code: g.code, name: g.name, days: g.days, exact_days: g.exact_days || [],
  status: g.status, type: g.type, is_corporate: g.is_corporate, course_id: g.course_id, course: courseJson(byId('courses', g.course_id)), model: courseJson(byId('courses', g.course_id)),
  branch_id: g.branch_id, branch: branchJson(byId('branches', g.branch_id)), room_id: g.room_ids[0] ?? null,
  rooms: g.room_ids.map(id => byId('rooms', id)).filter(Boolean).map(roomJson),
  teachers: g.teacher_ids.map(id => byId('users', id)).filter(Boolean).map(teacherRef), teacher: { id: g.teacher_ids[0] || 0, owner: 1 },
  group_start_date: g.group_start_date, group_end_date: g.group_end_date, lesson_start_time: g.lesson_start_time,
  lesson_end_time: g.lesson_end_time, student_count: membersOf(g).length, last_write_off_date: g.last_write_off_date || '',
  next_write_off_date: nextWriteOff(g), selection_start_date: '', selection_end_date: '', created_at: g.created_at, updated_at: g.updated_at,
});
const memberGroupJson = m => ({ ...groupJson(byId('groups', m.group_id)), student_status: m.status,
  student_activated_at: m.activated_at || '', student_comment: m.comment || '', student_created_at: m.added_at,
  student_exception_sum: m.exception ? m.exception.sum : 0,
  write_off: sum(db.txns.filter(t => t.user_id === m.student_id && t.details.product && t.details.product.group_id === m.group_id), t => t.credit) });
function userJson(u) {
  const bal = balance(u), company = byId('companies', u.company_id);
  return { id: u.id, name: u.name, phone: u.phone, photo: '', gender: u.gender || '', date_of_birth: u.date_of_birth || '',
    balance: bal, is_debtor: bal < 0, comment: u.comment ?? null, company_id: u.company_id, company: companyJson(company),
    relation_degree: u.relation_degree || 0, user_type: userType(u),
    roles: rolesOf(u).map(r => ({ ...roleJson(r), pivot: { model_id: u.id, role_id: r.id, model_type: 'App\\Models\\User' } })),
    main_branch: u.main_branch, branches: u.branches.map(id => byId('branches', id)).filter(Boolean).map(branchJson),
    datas: u.datas, permissions: [], number_of_groups: numberOfGroups(u),
    groups: memberships(u).map(memberGroupJson), teacher_groups: taught(u).map(groupJson),
    created_at: u.created_at, updated_at: u.updated_at, created_by: u.created_by, updated_by: u.updated_by,
    deleted_at: u.deleted_at || null, deleted_by: u.deleted_by || null, destroyer: mini(byId('users', u.deleted_by)),
    last_auth_at: u.last_auth_at || null, last_refreshed_at: u.last_auth_at || null };
}
function txnJson(t) {
  const p = t.details.product, g = p && byId('groups', p.group_id), creator = mini(byId('users', t.creator_id));
  return { id: t.id, created_at: t.created_at, updated_at: t.updated_at, debit: t.debit, credit: t.credit,
    details: { ...t.details, product: p ? { ...p, group: g ? { id: g.id, name: g.name || g.code, company_group_number: g.company_group_number } : null } : null },
    creator, editor: creator || mini(byId('users', t.user_id)), user: mini(byId('users', t.user_id)) };
}
const expenseJson = e => ({ id: e.id, sum: e.sum, description: e.description, category: e.category, date: e.date, payee: e.payee,
  branch_id: e.branch_id, created_at: e.created_at });
const historyJson = h => { const user = byId('users', h.user_id);
  return { id: h.id, status: h.status, description: h.description, created_at: h.created_at, user: teacherRef(user), creator: mini(byId('users', h.creator_id)) }; };

// ---------- changes ----------
function record(me, status, text, { user, group } = {}) {
  db.history.push({ id: newId('history'), company_id: me.company_id, status, description: `[${text}]`,
    user_id: (user || me).id, creator_id: me.id, group_id: group ? group.id : null, created_at: now() });
}
function addTxn(t) {
  t = { id: newId('txns'), debit: 0, credit: 0, creator_id: null, created_at: now(), ...t };
  t.updated_at = t.created_at;
  db.txns.push(t);
  return t;
}
function join(me, g, u, date, status) {
  if (!u || userType(u) !== 'student' || u.deleted_at) fail(404, 'student not found');
  if (db.members.some(m => m.group_id === g.id && m.student_id === u.id && !m.left_at)) fail(422, 'the student is already in this group');
  const m = { id: newId('members'), group_id: g.id, student_id: u.id, status: status || 1, added_at: isDate(date) ? date.slice(0, 10) : today(),
    activated_at: null, comment: null, exception: null, freeze: null, left_at: null, charged_through: null };
  db.members.push(m);
  record(me, 6, `${g.name || g.code}`, { user: u, group: g });
  return m;
}
function chargeMonth(g, m, ym) {      // one month's write-off of an active member
  const first = `${ym}-01`, last = monthEnd(ym);
  const from = maxS(first, m.activated_at, g.group_start_date), to = minS(last, g.group_end_date);
  const all = lessonDates(g, first, last, false), mine = lessonDates(g, from, to);
  const price = m.exception && m.exception.sum != null ? m.exception.sum : priceOf(g);
  const credit = all.length ? Math.round(price * mine.length / all.length) : 0;
  if (!mine.length || !credit) return;
  addTxn({ kind: 'lesson', branch_id: g.branch_id, user_id: m.student_id, credit, created_at: from < today() ? iso(from) : now(),
    details: { branch_id: g.branch_id, date: from, method: '', comment: null, type: 'lesson', product: { group_id: g.id,
      lesson_count: mine.length, lesson_ids: [], number_of_lesson_days: all.length, from_date: iso(from), to_date: iso(to) } } });
  g.last_write_off_date = from;
}
function settle(companyId) {          // brings the monthly write-offs up to the current month
  const month = today().slice(0, 7);
  for (const g of db.groups) if (g.company_id === companyId && g.status === 2)
    for (const m of membersOf(g)) if (m.status === 5 && m.activated_at)
      for (let ym = m.charged_through ? addMonth(m.charged_through) : m.activated_at.slice(0, 7); ym <= month && `${ym}-01` <= g.group_end_date; ym = addMonth(ym)) {
        chargeMonth(g, m, ym); m.charged_through = ym;
      }
}
function salaryRun(c, b, from, to) {
  const groups = c.groups().filter(g => g.branch_id === b.id);
  const teacherIds = [...new Set(groups.flatMap(g => g.teacher_ids))];
  const marks = db.attendance.filter(a => a.status === 1 && inRange(a.attend_date, from, to) && groups.some(g => g.id === a.group_id));
  marks.forEach(a => { if (!teacherIds.includes(a.teacher_id)) teacherIds.push(a.teacher_id); });
  const elements = teacherIds.map(byId.bind(null, 'users')).filter(Boolean).map(t => {
    const mine = marks.filter(a => a.teacher_id === t.id), details = [];
    for (const key of new Set(mine.map(a => `${a.group_id}:${a.student_id}`))) {
      const [gid, sid] = key.split(':').map(Number), g = byId('groups', gid), s = byId('users', sid);
      const own = mine.filter(a => a.group_id === gid && a.student_id === sid);
      const amount = Math.round(sum(own, a => priceOf(g) / Math.max(1, lessonDates(g, `${a.attend_date.slice(0, 7)}-01`, monthEnd(a.attend_date.slice(0, 7)), false).length)) * SALARY_SHARE);
      details.push({ sum: amount, student: { id: sid, name: s ? s.name : null }, group: { id: gid, name: g.name || g.code },
        lessons_days_in_month: lessonDates(g, from, to).length, marked_lessons_number: own.length });
    }
    return { id: newId('salaryElements'), sum: sum(details, d => d.sum), teacher: { id: t.id, name: t.name }, details };
  });
  const run = { id: newId('salaries'), company_id: c.me.company_id, sum: sum(elements, e => e.sum), period_from: from, period_to: to,
    branch_id: b.id, generated_at: now(), generated_by: { id: c.me.id, name: c.me.name }, elements };
  db.salaries.push(run);
  record(c.me, 22, `${from} - ${to}`);
  return run;
}

// ---------- routing ----------
const routes = [];
const on = (method, pattern, fn, open = false) =>
  routes.push({ method, re: new RegExp('^' + pattern.replace(/:(\w+)/g, '(?<$1>[^/]+)') + '/?$'), fn, open });

function context(req, url, body, params) {
  const c = { req, body, params, q: k => { const v = url.searchParams.get(k); return v === null || v.trim() === '' ? undefined : v.trim(); } };
  const token = String(req.headers.authorization || '').replace(/^Bearer\s+/i, '');
  c.me = db.tokens[token] && byId('users', db.tokens[token]);
  c.token = token;
  const own = x => x.company_id === c.me.company_id;
  c.users = () => db.users.filter(u => own(u) && !u.purged_at);
  c.groups = () => db.groups.filter(own);
  c.branch = v => {                     // branch id 0 / empty = the signed-in user's main branch
    const b = byId('branches', int(v === undefined ? c.q('branch_id') : v) || c.me.main_branch);
    return b && b.company_id === c.me.company_id ? b : fail(404, 'branch not found');
  };
  c.find = (t, id) => { const x = byId(t, id);
    return x && x.company_id === c.me.company_id && !x.purged_at ? x : fail(404, `${t.replace(/s$/, '')} not found`); };
  c.student = id => { const u = c.find('users', id); return userType(u) === 'student' ? u : fail(404, 'student not found'); };
  c.txns = b => db.txns.filter(t => t.branch_id === b.id);
  return c;
}
const matchUser = (id, s) => { const u = byId('users', id); return !s || (u && (has(u.name, s) || has(u.phone, s))); };

// ----- auth / company -----
on('POST', '/v1/auth/login', c => {
  const phone = digits(c.body.phone).slice(-9), sub = (String(c.req.headers.referer || '').match(/^\w+:\/\/([^./]+)\./) || [])[1];
  const company = db.companies.find(x => x.subdomain === sub);
  const u = phone && db.users.find(u => u.password && !u.deleted_at && !u.purged_at && digits(u.phone).slice(-9) === phone
    && u.password === String(c.body.password ?? '') && (!company || u.company_id === company.id));
  if (!u) fail(401, 'Invalid phone or password');
  const token = crypto.randomBytes(24).toString('hex');
  db.tokens[token] = u.id;
  u.last_auth_at = now();
  return { access_token: token, token_type: 'bearer', expires_in: 86400 };
}, true);
on('POST', '/v1/auth/me', c => userJson(c.me));
on('POST', '/v1/auth/logout', c => { delete db.tokens[c.token]; return { message: 'Successfully logged out' }; });
on('POST', '/v1/auth/refresh', c => {
  const token = crypto.randomBytes(24).toString('hex');
  delete db.tokens[c.token]; db.tokens[token] = c.me.id;
  return { access_token: token, token_type: 'bearer', expires_in: 86400 };
});
on('GET', '/v1/company/subdomain/:name', c => {
  const x = db.companies.find(x => x.subdomain === c.params.name.trim().toLowerCase());
  return x ? { name: x.name, logo: x.logo || '' } : fail(404, 'company not found');
}, true);
on('GET', '/v1/role', () => db.roles.map(roleJson));

// ----- users: students, teachers, staff -----
function parseRoles(names, type) {
  const ids = (names || []).map(n => /^\d+$/.test(String(n)) ? Number(n)
    : (db.roles.find(r => r.name.toLowerCase() === String(n).toLowerCase()) || {}).id).filter(id => byId('roles', id) && id !== 7);
  if (type === 'teacher' && !ids.includes(6)) ids.unshift(6);
  return ids.length ? [...new Set(ids)] : [2];
}
on('GET', '/v1/user_search', c => {
  const b = c.branch(), term = c.q('term') || '';
  const us = c.users().filter(u => !u.deleted_at && u.branches.includes(b.id) && userType(u) === (c.q('user_type') || 'student')
    && (has(u.name, term) || digits(u.phone).includes(digits(term) || '-'))).slice(0, 30);
  const label = u => `${u.name} (${u.phone})`;   // the app keys its map by this text, so twins get their id added
  return us.map(u => ({ id: u.id, text: us.filter(v => label(v) === label(u)).length > 1 ? `${label(u)} #${u.id}` : label(u) }));
});
on('GET', '/v1/user', c => {
  const b = c.branch(), type = c.q('user_type');
  let us = c.users().filter(u => !u.deleted_at && u.branches.includes(b.id) && (!type || userType(u) === type)).sort((x, y) => y.id - x.id);
  if (!c.q('page') && !c.q('per_page')) return us.map(teacherRef);
  const s = c.q('name_or_phone'), courses = list(c.q('course_id')).map(Number), statuses = list(c.q('statuses')), finance = list(c.q('finance'));
  const month = today().slice(0, 7);
  us = us.filter(u => {
    const ms = memberships(u), left = db.members.filter(m => m.student_id === u.id && m.left_at), bal = balance(u);
    const st = { 1: ms.some(m => m.status === 1), 4: ms.some(m => m.status === 4), 5: ms.some(m => m.status === 5),
      with_signed_offer: !!(u.datas && u.datas.signed_offer), without_group: !ms.length,
      left_after_trial: left.some(m => m.status === 1), left_active_group: left.some(m => m.status === 5) };
    const fin = { debtors: bal < 0, without_debt: bal >= 0, positive_balance: bal > 0, individual_price: ms.some(m => m.exception),
      paid_during_the_month: db.txns.some(t => t.user_id === u.id && t.kind === 'payment' && t.details.date.startsWith(month)) };
    return matchUser(u.id, s) && (!courses.length || ms.some(m => courses.includes(byId('groups', m.group_id).course_id)))
      && (!statuses.length || statuses.some(k => st[k])) && (!finance.length || finance.some(k => fin[k]));
  });
  return page(us.map(userJson), c, 20);
});
on('GET', '/v1/user/:id', c => userJson(c.find('users', c.params.id)));
on('POST', '/v1/user', c => {
  const { body: x, me } = c, type = ['student', 'teacher', 'staff'].includes(x.user_type) ? x.user_type : x.roles ? 'staff' : 'student';
  if (!String(x.name ?? '').trim() || !digits(x.phone)) fail(422, 'name and phone are required');
  const b = c.branch(x.branch_id ?? (x.branch && x.branch.id));
  const u = stamp({ id: newId('users'), company_id: me.company_id, name: String(x.name).trim(), phone: digits(x.phone).slice(-9),
    password: x.password || null, gender: x.gender ?? null, date_of_birth: x.date_of_birth ?? null, comment: x.comment ?? null,
    relation_degree: int(x.relation_degree), roles: type === 'student' ? [7] : parseRoles(x.roles, type),
    datas: type === 'student' ? (x.datas && !Array.isArray(x.datas) ? x.datas : { contacts: [] }) : (Array.isArray(x.datas) ? x.datas : []),
    branches: [b.id], main_branch: b.id, deleted_at: null, deleted_by: null }, me);
  db.users.push(u);
  record(me, 1, `${u.name}`, { user: u });
  if (type === 'student' && x.group && int(x.group.id)) join(me, c.find('groups', x.group.id), u, x.created_date || x.createdDate, int(x.group.status) || 1);
  return { ...userJson(u), comment: u.comment ?? '' };
});
on('PUT', '/v1/user/:id', c => {          // debtor colour (datas.debtor_check) and plain profile fields
  const u = c.find('users', c.params.id), x = c.body;
  if (x.datas && !Array.isArray(x.datas) && !Array.isArray(u.datas)) {
    if (x.datas.debtor_check == null) delete u.datas.debtor_check; else u.datas.debtor_check = !!x.datas.debtor_check;
  }
  for (const k of ['name', 'gender', 'date_of_birth', 'comment']) if (x[k] !== undefined) u[k] = x[k];
  if (digits(x.phone)) u.phone = digits(x.phone).slice(-9);
  if (x.password) u.password = String(x.password);
  touch(u, c.me);
  record(c.me, 2, `${u.name}`, { user: u });
  return { ...userJson(u), comment: u.comment ?? '' };
});
on('PUT', '/v1/user/:id/comment', c => {
  const u = c.find('users', c.params.id), x = c.body;
  u.comment = x.comment ?? x.text ?? x.description ?? null;
  touch(u, c.me);
  record(c.me, 7, `${u.comment ?? ''}`, { user: u });
  return { ...userJson(u), comment: u.comment ?? '' };
});
on('DELETE', '/v1/user/:id', c => {          // soft delete: goes to the archive
  const u = c.find('users', c.params.id);
  if (u.id === c.me.id) fail(422, 'you cannot archive yourself');
  if (!u.deleted_at) {
    Object.assign(u, { deleted_at: now(), deleted_by: c.me.id });
    memberships(u).forEach(m => { m.left_at = now(); });
    for (const t in db.tokens) if (db.tokens[t] === u.id) delete db.tokens[t];
    record(c.me, 3, `${u.name}`, { user: u });
  }
  return { message: 'archived' };
});
const trashed = (c, id) => { const u = c.find('users', id); return u.deleted_at ? u : fail(422, 'the user is not in the archive'); };
const restore = (c, u) => { Object.assign(u, { deleted_at: null, deleted_by: null }); touch(u, c.me); record(c.me, 4, `${u.name}`, { user: u }); };
const purge = (c, u) => { u.purged_at = now(); record(c.me, 5, `${u.name}`, { user: u }); };
on('PUT', '/v1/user/:id/restore', c => { restore(c, trashed(c, c.params.id)); return { message: 'restored' }; });
on('DELETE', '/v1/user/:id/delete', c => { purge(c, trashed(c, c.params.id)); return { message: 'deleted' }; });
const many = fn => c => {
  const us = list(c.q('ids')).map(id => byId('users', id)).filter(u => u && u.company_id === c.me.company_id && u.deleted_at && !u.purged_at);
  us.forEach(u => fn(c, u));
  return { message: `${us.length} users` };
};
on('POST', '/v1/user/delete/multiple', many(purge));
on('POST', '/v1/user/restore/multiple', many(restore));
on('GET', '/v1/user/:id/history', c => {
  const u = c.find('users', c.params.id);
  return db.history.filter(h => h.user_id === u.id).reverse().map(historyJson);
});
on('POST', '/v1/user/debtors/list/:branch_id', c => {
  // DebtPost: balance_from/balance_to are debt thresholds (0 = none), from/to dates that bound the student's latest charge.
  const b = c.branch(c.params.branch_id), x = c.body, val = k => String(x[k] ?? '').trim();
  const dFrom = isDate(val('from')) && val('from'), dTo = isDate(val('to')) && val('to');
  const aFrom = int(val('balance_from')), aTo = int(val('balance_to')), s = val('name_or_phone');
  return c.users().filter(u => !u.deleted_at && userType(u) === 'student' && u.branches.includes(b.id)).filter(u => {
    const debt = -balance(u), last = db.txns.filter(t => t.user_id === u.id && t.credit > 0).map(t => t.details.date).sort().pop();
    return debt > 0 && (!aFrom || debt >= aFrom) && (!aTo || debt <= aTo) && matchUser(u.id, s) && (!(dFrom || dTo) || (last && inRange(last, dFrom, dTo)));
  }).map(u => ({ id: u.id, name: u.name, phone: u.phone, balance: balance(u), comment: u.comment ?? null,
    datas: Array.isArray(u.datas) ? {} : u.datas, groups: memberships(u).map(memberGroupJson) }));
});
on('GET', '/v1/company/:cid/users/trashed', c => {
  const s = c.q('name_or_phone'), type = c.q('user_type');
  const us = c.users().filter(u => u.deleted_at && matchUser(u.id, s) && inRange(u.deleted_at, c.q('from'), c.q('to'))
    && (!type || u.roles.includes(Number(type)) || userType(u) === type)).sort((x, y) => (y.deleted_at > x.deleted_at ? 1 : -1));
  const r = page(us.map(userJson), c, 20), p = r.pagination, link = n => `/v1/company/${c.me.company_id}/users/trashed?page=${n}`;
  return { ...r, links: { first: link(1), last: link(p.last_page), next: p.current_page < p.last_page ? link(p.current_page + 1) : '',
    prev: p.current_page > 1 ? link(p.current_page - 1) : null },
  meta: { current_page: p.current_page, from: (p.current_page - 1) * p.per_page + 1, last_page: p.last_page, path: link('').slice(0, -6),
    per_page: p.per_page, to: (p.current_page - 1) * p.per_page + p.count, total: p.total } };
});
on('GET', '/v1/company/:cid/history', c => page(db.history.filter(h => h.company_id === c.me.company_id).reverse().map(historyJson), c, 50));

// ----- dashboard -----
on('GET', '/v1/dashboard', c => {
  const b = c.branch(), gs = c.groups().filter(g => g.branch_id === b.id), gids = gs.map(g => g.id);
  const students = c.users().filter(u => !u.deleted_at && userType(u) === 'student' && u.branches.includes(b.id));
  const ids = new Set(students.map(u => u.id)), month = today().slice(0, 7);   // counts only students the tiles' lists show
  const ms = db.members.filter(m => gids.includes(m.group_id) && ids.has(m.student_id));
  const count = f => new Set(ms.filter(f).map(m => m.student_id)).size;
  return { groups: gs.filter(g => g.status === 2).length, active_students: count(m => !m.left_at && m.status === 5),
    debtors: students.filter(u => balance(u) < 0).length, students_in_trial: count(m => !m.left_at && m.status === 1),
    gone_active_students: count(m => m.left_at && m.status === 5), gone_trial_students: count(m => m.left_at && m.status === 1), leads: 0,
    paid_this_month: new Set(c.txns(b).filter(t => t.kind === 'payment' && ids.has(t.user_id) && t.details.date.startsWith(month)).map(t => t.user_id)).size };
});

// ----- rooms -----
on('GET', '/v1/room', c => { const b = c.branch(); return db.rooms.filter(r => r.branch_id === b.id).map(roomJson); });
on('POST', '/v1/room', c => {
  const b = c.branch(c.body.branch_id), name = String(c.body.name ?? '').trim() || fail(422, 'name is required');
  const r = stamp({ id: newId('rooms'), company_id: c.me.company_id, branch_id: b.id, name }, c.me);
  db.rooms.push(r); record(c.me, 19, `${name}`);
  return roomJson(r);
});
on('PUT', '/v1/room/:id', c => {
  const r = c.find('rooms', c.params.id);
  r.name = c.q('name') || String(c.body.name ?? '').trim() || fail(422, 'name is required');
  touch(r, c.me); record(c.me, 19, `${r.name}`);
  return roomJson(r);
});
on('DELETE', '/v1/room/:id', c => {
  const r = c.find('rooms', c.params.id);
  db.rooms.splice(db.rooms.indexOf(r), 1);
  db.groups.forEach(g => { g.room_ids = g.room_ids.filter(id => id !== r.id); });
  record(c.me, 19, `${r.name}`);
  return { message: 'deleted' };
});

// ----- courses -----
on('GET', '/v1/course', c => db.courses.filter(x => x.company_id === c.me.company_id).map(x => courseJson(x)));
on('POST', '/v1/course', c => {
  const x = c.body, name = String(x.name ?? '').trim() || fail(422, 'name is required');
  if (x.parent_id) c.find('courses', x.parent_id);
  const course = stamp({ id: newId('courses'), company_id: c.me.company_id, name, description: x.description ?? null,
    parent_id: int(x.parent_id) || null, price: int(x.price), type: int(x.type) || 1, lesson_duration: int(x.lesson_duration) || 90,
    course_duration: int(x.course_duration), lessons_per_module: int(x.lessons_per_module) }, c.me);
  db.courses.push(course); record(c.me, 17, `${name}`);
  return courseJson(course);
});
on('GET', '/v1/course/:id', c => {
  const x = c.find('courses', c.params.id), b = c.branch();
  const students = new Set(db.members.filter(m => !m.left_at && c.groups().some(g => g.id === m.group_id && g.course_id === x.id && g.branch_id === b.id)).map(m => m.student_id));
  return { ...courseJson(x), students_number: students.size, company: companyJson(byId('companies', x.company_id)),
    creator: mini(byId('users', x.created_by)) || {}, editor: mini(byId('users', x.updated_by)) || {} };
});
on('DELETE', '/v1/course/:id', c => {
  const x = c.find('courses', c.params.id);
  if (db.groups.some(g => g.course_id === x.id) || db.courses.some(y => y.parent_id === x.id)) fail(422, 'the course has groups or sub-courses');
  db.courses.splice(db.courses.indexOf(x), 1); record(c.me, 18, `${x.name}`);
  return { message: 'deleted' };
});

// ----- groups -----
on('GET', '/v1/group', c => {
  const b = c.branch(), st = list(c.q('status')).map(Number), ts = list(c.q('teacher_id')).map(Number);
  const cs = list(c.q('course_id')).map(Number), ds = list(c.q('days')).map(Number), dir = k => c.q(k) === 'desc' ? -1 : 1;
  const gs = c.groups().filter(g => g.branch_id === b.id && (!st.length || st.includes(g.status)) && (!cs.length || cs.includes(g.course_id))
    && (!ts.length || g.teacher_ids.some(id => ts.includes(id))) && (!ds.length || ds.includes(g.days))
    && (!c.q('date_start') || g.group_end_date >= c.q('date_start')) && (!c.q('date_end') || g.group_start_date <= c.q('date_end')));
  if (c.q('sort_by_days')) gs.sort((x, y) => (x.days - y.days) * dir('sort_by_days'));
  else if (c.q('sort_by_name')) gs.sort((x, y) => String(x.name || x.code).localeCompare(String(y.name || y.code)) * dir('sort_by_name'));
  return c.q('page') || c.q('per_page') ? page(gs.map(groupJson), c, 50) : gs.map(groupJson);
});
function applyGroup(c, g, x) {
  if (x.name !== undefined) g.name = String(x.name ?? '').trim() || null;
  if (x.days !== undefined) g.days = int(x.days);
  if (x.exact_days !== undefined) g.exact_days = Array.isArray(x.exact_days) && x.exact_days.length ? x.exact_days : null;
  for (const k of ['group_start_date', 'group_end_date']) if (isDate(x[k])) g[k] = x[k].slice(0, 10);
  if (/^\d{1,2}:\d{2}/.test(x.lesson_start_time || '')) g.lesson_start_time = x.lesson_start_time.slice(0, 5).padStart(5, '0');
  for (const k of ['status', 'type', 'is_corporate']) if (x[k] !== undefined) g[k] = int(x[k]);
  if (int(x.course_id)) g.course_id = c.find('courses', x.course_id).id;
  if (int(x.room_id)) g.room_ids = [c.find('rooms', x.room_id).id];
  const tid = int(x.teacher && x.teacher.id) || int(x.teacher_id);
  if (tid) g.teacher_ids = [c.find('users', tid).id];
  const [h, m] = g.lesson_start_time.split(':').map(Number), end = h * 60 + m + ((byId('courses', g.course_id) || {}).lesson_duration || 90);
  g.lesson_end_time = `${String(Math.floor(end / 60) % 24).padStart(2, '0')}:${String(end % 60).padStart(2, '0')}`;
}
on('POST', '/v1/group', c => {
  const x = c.body, b = c.branch(x.branch_id);
  if (!int(x.course_id) || !(int(x.teacher && x.teacher.id) || int(x.teacher_id)) || !isDate(x.group_start_date) || !isDate(x.group_end_date)
    || !(int(x.days) >= 1 && int(x.days) <= 5) || !/^\d{1,2}:\d{2}/.test(x.lesson_start_time || '')) {
    fail(422, 'course_id, teacher, days, lesson_start_time, group_start_date and group_end_date are required');
  }
  const n = 1 + Math.max(0, ...c.groups().map(g => g.company_group_number));
  const g = stamp({ id: newId('groups'), company_id: c.me.company_id, branch_id: b.id, company_group_number: n, code: `G${n}`,
    name: null, exact_days: null, status: 2, type: 1, is_corporate: 0, room_ids: [], teacher_ids: [], last_write_off_date: null }, c.me);
  applyGroup(c, g, { ...x, status: x.status || 2, type: x.type || 1 });
  db.groups.push(g); record(c.me, 14, `${g.name || g.code}`, { group: g });
  return groupJson(g);
});
on('GET', '/v1/group/:id', c => groupJson(c.find('groups', c.params.id)));
on('PUT', '/v1/group/:id', c => {
  const g = c.find('groups', c.params.id);
  applyGroup(c, g, c.body); touch(g, c.me); record(c.me, 15, `${g.name || g.code}`, { group: g });
  return groupJson(g);
});
on('DELETE', '/v1/group/:id', c => {
  const g = c.find('groups', c.params.id);
  db.groups.splice(db.groups.indexOf(g), 1);
  db.members = db.members.filter(m => m.group_id !== g.id);
  db.attendance = db.attendance.filter(a => a.group_id !== g.id);
  record(c.me, 16, `${g.name || g.code}`);
  return { message: 'deleted' };
});
on('GET', '/v1/group/:id/students', c => membersOf(c.find('groups', c.params.id)).map(m => {
  const u = byId('users', m.student_id), bal = balance(u);
  return { id: u.id, name: u.name, phone: u.phone, photo: '', comment: m.comment ?? u.comment ?? '', status: m.status, added_at: m.added_at,
    activated_at: m.activated_at, balance: bal, exception_sum: m.exception ? m.exception.sum : null, exception: m.exception,
    freeze_details: m.freeze, is_debtor: bal < 0 };
}));
on('POST', '/v1/group/:id/students/:sid', c => {
  const g = c.find('groups', c.params.id), u = c.student(c.params.sid);
  const m = join(c.me, g, u, c.body.created_date || c.body.createdDate, 1);
  if (c.body.created_date !== undefined) return groupJson(g);
  return { ...userJson(u), comment: u.comment ?? '', pivot: { model_id: u.id, role_id: 7, model_type: 'App\\Models\\User', group_id: g.id, user_id: u.id, status: m.status } };
});
on('PUT', '/v1/group/:id/student/:sid/5', c => {     // activate a trial student
  const g = c.find('groups', c.params.id), m = membersOf(g).find(m => m.student_id === Number(c.params.sid)) || fail(404, 'the student is not in this group');
  const date = Object.values(c.body || {}).find(isDate);
  Object.assign(m, { status: 5, activated_at: date ? date.slice(0, 10) : today() });
  record(c.me, 8, `${g.name || g.code}`, { user: byId('users', m.student_id), group: g });
  settle(c.me.company_id);
  return { result: 'The student is activated' };
});
on('GET', '/v1/group/:id/history', c => {
  const g = c.find('groups', c.params.id);
  return page(db.history.filter(h => h.group_id === g.id).reverse().map(historyJson), c, 50);
});
on('GET', '/v1/group/:id/attendance/:from/:to', c => {
  const g = c.find('groups', c.params.id), { from, to } = c.params;
  return { days: lessonDates(g, from, to).map(date => ({ date, transferred_date: null })),
    students: membersOf(g).map(m => { const u = byId('users', m.student_id);
      return { id: u.id, name: u.name, phone: u.phone, photo: '', gender: u.gender || '', date_of_birth: u.date_of_birth || '',
        status: m.status, balance: balance(u), created_at: u.created_at, updated_at: u.updated_at, added_at: m.added_at,
        activated_at: m.activated_at || '', freeze_details: m.freeze || {},
        attendance: db.attendance.filter(a => a.group_id === g.id && a.student_id === u.id && inRange(a.attend_date, from, to)) }; }) };
});
on('POST', '/v1/attendance', c => {
  const x = c.body, g = c.find('groups', x.group_id), u = c.student(x.student_id);
  if (!isDate(x.attend_date)) fail(422, 'attend_date is required');
  const date = x.attend_date.slice(0, 10), teacher = int(x.teacher_id) || g.teacher_ids[0] || c.me.id;
  let a = db.attendance.find(a => a.group_id === g.id && a.student_id === u.id && a.attend_date === date);
  if (!a) db.attendance.push(a = { student_id: u.id, group_id: g.id, attend_date: date });
  Object.assign(a, { teacher_id: teacher, status: int(x.status) === 1 ? 1 : 0 });
  record(c.me, 13, `${date} ${a.status ? 'present' : 'absent'}`, { user: u, group: g });
  return a;
});
on('DELETE', '/v1/attendance/:sid/:gid/:date/delete', c => {
  const { sid, gid, date } = c.params, g = c.find('groups', gid), i = db.attendance.findIndex(a => a.student_id === Number(sid) && a.group_id === g.id && a.attend_date === date.slice(0, 10));
  if (i < 0) fail(404, 'attendance not found');
  db.attendance.splice(i, 1);
  return { message: 'deleted' };
});

// ----- money in: payments, refunds -----
on('POST', '/v1/payment', c => {
  const x = c.body, u = c.student(x.user_id), b = c.branch(x.branch_id), amount = int(x.sum);
  if (amount <= 0) fail(422, 'sum must be positive');
  const t = addTxn({ kind: 'payment', branch_id: b.id, user_id: u.id, debit: amount, creator_id: c.me.id,
    details: { branch_id: b.id, date: isDate(x.date) ? x.date.slice(0, 10) : today(), method: String(x.method || 'Cash').replace(/\+/g, ' '),
      comment: x.comment ?? null, group_id: int(x.groupId) || null } });
  record(c.me, 9, `${amount} ${t.details.method}`, { user: u });
  return [txnJson(t)];
});
on('POST', '/v1/refund', c => {
  const x = c.body, u = c.student(x.user_id), b = c.branch(x.branch_id), amount = int(x.sum);
  if (amount <= 0) fail(422, 'sum must be positive');
  const t = addTxn({ kind: 'refund', branch_id: b.id, user_id: u.id, credit: amount, creator_id: c.me.id,
    details: { branch_id: b.id, date: today(), method: '', comment: x.comment ?? null, type: 'refund', refund_payment: true, staff_id: c.me.id } });
  record(c.me, 10, `${amount}`, { user: u });
  return [txnJson(t)];
});
const income = c => { const b = c.branch(), m = c.q('details_method'), types = list(c.q('types'));
  return c.txns(b).filter(t => t.kind === 'payment' && inRange(t.details.date, c.q('from'), c.q('to')) && matchUser(t.user_id, c.q('name'))
    && (!m || t.details.method.toLowerCase() === m.replace(/\+/g, ' ').toLowerCase()) && (!c.q('debit') || t.debit === int(c.q('debit')))
    && (!types.length || types.includes(t.details.method))); };
on('GET', '/v1/replenishments', c => page(income(c).reverse().map(txnJson), c, 20));
on('GET', '/v1/replenishments/totals', c => ({ totals: sum(income(c), t => t.debit) }));
on('GET', '/v1/replenishments/profit', c => {
  const b = c.branch(), from = c.q('from'), to = c.q('to');
  const refunds = c.txns(b).filter(t => t.kind === 'refund' && inRange(t.details.date, from, to));
  const spent = db.expenses.filter(e => e.branch_id === b.id && inRange(e.date, from, to));
  return { totals: sum(income(c), t => t.debit) - sum(refunds, t => t.credit) - sum(spent, e => e.sum) };
});
on('GET', '/v1/users/balance-stats', c => {
  const b = c.branch(), bs = c.users().filter(u => !u.deleted_at && userType(u) === 'student' && u.branches.includes(b.id)).map(balance);
  return { negative: sum(bs.filter(v => v < 0), v => v), positive: sum(bs.filter(v => v > 0), v => v) };
});

// ----- money out of student balances: write-offs / withdraws -----
const withdraws = c => { const type = c.q('type') === 'debit' ? 'debit' : 'credit';
  return c.txns(c.branch()).filter(t => t[type] > 0 && inRange(t.details.date, c.q('from'), c.q('to')) && matchUser(t.user_id, c.q('name'))
    && (!c.q('sum') || t[type] === int(c.q('sum')))); };
on('GET', '/v1/withdraws', c => page(withdraws(c).reverse().map(txnJson), c, 20));
on('GET', '/v1/withdraws/totals', c => ({ totals: sum(withdraws(c), t => t.credit) }));
on('DELETE', '/v1/write-off/:id', c => {
  const t = byId('txns', c.params.id);
  if (!t || !t.credit || !c.find('users', t.user_id)) fail(404, 'write-off not found');
  db.txns.splice(db.txns.indexOf(t), 1);
  record(c.me, 12, `${t.credit}`, { user: byId('users', t.user_id) });
  return { message: 'deleted' };
});
on('POST', '/v1/write-off/custom/:sid', c => {
  const u = c.student(c.params.sid), amount = int(c.body.sum);
  if (amount <= 0) fail(422, 'sum must be positive');
  const t = addTxn({ kind: 'custom', branch_id: u.main_branch, user_id: u.id, credit: amount, creator_id: c.me.id,
    details: { branch_id: u.main_branch, date: today(), method: '', comment: c.body.comment ?? null, type: 'custom', staff_id: c.me.id } });
  record(c.me, 11, `${amount}`, { user: u });
  return txnJson(t);
});
const charges = c => c.txns(c.branch()).filter(t => t.kind === 'lesson' && inRange(t.details.date, c.q('from'), c.q('to')) && byId('groups', t.details.product.group_id));
on('GET', '/v1/write-off/group', c => {
  const ts = charges(c);
  return [...new Set(ts.map(t => t.details.product.group_id))].map(id => byId('groups', id)).map(g => {
    const course = byId('courses', g.course_id) || {}, teacher = byId('users', g.teacher_ids[0]) || {};
    return { group_id: g.id, group_name: g.name || g.code, company_group_number: g.company_group_number, course_id: g.course_id,
      course_name: course.name || '', teacher_id: teacher.id || 0, teacher_name: teacher.name || '', days: g.days,
      lesson_start_time: g.lesson_start_time, status: g.status, type: g.type, sum: sum(ts.filter(t => t.details.product.group_id === g.id), t => t.credit) };
  });
});
on('GET', '/v1/write-off/course', c => {
  const ts = charges(c), courseOf = t => byId('groups', t.details.product.group_id).course_id;
  return [...new Set(ts.map(courseOf))].map(id => byId('courses', id)).filter(Boolean).map(x => {
    const own = ts.filter(t => courseOf(t) === x.id);
    return { course_id: x.id, course_name: x.name, description: x.description ?? null, parent_id: x.parent_id || null,
      sum: sum(own, t => t.credit), payers: new Set(own.map(t => t.user_id)).size };
  });
});

// ----- expenses -----
const expenses = c => { const b = c.branch(), cats = list(c.q('categories')), s = c.q('search_name');
  return db.expenses.filter(e => e.branch_id === b.id && inRange(e.date, c.q('from_date'), c.q('to_date'))
    && (!cats.length || cats.includes(e.category)) && (!s || has(e.description, s) || has(e.payee, s))); };
on('GET', '/v1/expense', c => page(expenses(c).reverse().map(expenseJson), c, 20));
on('GET', '/v1/expense/totals', c => ({ totals: sum(expenses(c), e => e.sum) }));
on('POST', '/v1/expense', c => {
  const x = c.body, b = c.branch(x.branch_id), amount = int(x.sum);
  if (amount <= 0 || !x.category) fail(422, 'category and a positive sum are required');
  const e = stamp({ id: newId('expenses'), company_id: c.me.company_id, branch_id: b.id, category: String(x.category),
    date: isDate(x.date) ? x.date.slice(0, 10) : today(), description: x.description ?? '', payee: x.payee ?? '', sum: amount }, c.me);
  db.expenses.push(e); record(c.me, 20, `${amount} ${e.category}`);
  return expenseJson(e);
});
on('DELETE', '/v1/expense/:id', c => {
  const e = c.find('expenses', c.params.id);
  db.expenses.splice(db.expenses.indexOf(e), 1); record(c.me, 21, `${e.sum} ${e.category}`);
  return { message: 'deleted' };
});

// ----- salaries -----
on('POST', '/v1/salary', c => {
  const x = c.body, b = c.branch(x.branch_id);
  if (!isDate(x.period_from) || !isDate(x.period_to)) fail(422, 'period_from and period_to are required');
  return salaryRun(c, b, x.period_from.slice(0, 10), x.period_to.slice(0, 10));
});
on('GET', '/v1/salary', c => {
  const b = c.branch(), from = c.q('period_from'), to = c.q('period_to');
  return { data: db.salaries.filter(r => r.branch_id === b.id && (!from || r.period_from >= from) && (!to || r.period_to <= to)).reverse() };
});
on('GET', '/v1/salary/:id', c => c.find('salaries', c.params.id));
on('GET', '/v1/teacher/:id/salary', c => {
  const t = c.find('users', c.params.id);
  const el = db.salaries.filter(r => r.company_id === c.me.company_id).reverse().map(r => r.elements.find(e => e.teacher.id === t.id)).find(Boolean);
  return el || { id: 0, sum: 0, teacher: null, details: [] };
});

// ---------- server ----------
function handle(req, res, raw) {
  const url = new URL(req.url, 'http://stub'), p = url.pathname.replace(/\/{2,}/g, '/').replace(/^\/api(?=\/v1\/)/, '');
  let status = 200, out;
  try {
    let body = {};
    try { body = raw.trim() ? JSON.parse(raw) : {}; } catch { fail(400, 'invalid JSON'); }
    let route, m;
    for (const r of routes) if (r.method === req.method && (m = p.match(r.re))) { route = r; break; }
    if (!route) fail(404, 'not found');
    const params = Object.fromEntries(Object.entries(m.groups || {}).map(([k, v]) => [k, decodeURIComponent(v)]));
    const c = context(req, url, body && typeof body === 'object' ? body : {}, params);
    if (!route.open) {
      if (!c.me || c.me.deleted_at || c.me.purged_at) fail(401, 'Unauthenticated.');
      settle(c.me.company_id);
    }
    out = route.fn(c);
  } catch (e) {
    if (!(e instanceof Fail)) process.stderr.write(`${e.stack}\n`);
    status = e instanceof Fail ? e.status : 500;
    out = { error: e instanceof Fail ? e.message : 'server error' };
  }
  const text = JSON.stringify(out ?? {});
  res.writeHead(status, { 'Content-Type': 'application/json; charset=utf-8', 'Content-Length': Buffer.byteLength(text) });
  res.end(text);
  if (process.env.STUB_LOG) process.stderr.write(`${req.method} ${req.url} ${raw} -> ${status} ${text.slice(0, 300)}\n`);
}

for (const u of seed.users) {
  db.users.push({ comment: null, date_of_birth: null, gender: null, relation_degree: 0, deleted_at: null, deleted_by: null,
    datas: u.roles.includes(7) ? { contacts: [] } : [], main_branch: u.branches[0], ...stamp({}, null), ...u, phone: digits(u.phone) });
}
const port = Number(process.argv[2] ?? process.env.PORT ?? 0);
const server = http.createServer((req, res) => {
  let raw = '';
  req.setEncoding('utf8');
  req.on('data', d => { raw += d; });
  req.on('end', () => handle(req, res, raw));
});
server.listen(port, '127.0.0.1', () => console.log(`listening ${server.address().port}`));
